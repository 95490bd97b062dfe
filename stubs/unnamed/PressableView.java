// Stand-in for a view that shows a pressed state for a while after a touch (the code's name for
// it): the runnable that resets that state, and its drawable-state refresh made callable.
package unnamed;

import android.content.Context;
import android.view.View;

public class PressableView extends View {
    public Runnable pendingRunnable;

    public PressableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
