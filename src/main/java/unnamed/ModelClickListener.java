package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelClickListener implements View.OnClickListener {
    public PropertyModel model;

    @Override
    public final void onClick(View view) {
        // The model must hold a non-null Runnable under uc6.c, or the click throws.
        Runnable action = (Runnable) model.h(uc6.c);
        action.run();
    }
}
