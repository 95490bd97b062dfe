package unnamed;

import android.content.Context;
import android.view.View;

import java.util.function.Consumer;

/** A tapped learn-more link runs its action with the page's context. */
public final class LearnMoreCallback implements Consumer<View> {
    public Consumer callback;
    public Context context;

    @Override
    public void accept(View view) {
        callback.accept(context);
    }
}
