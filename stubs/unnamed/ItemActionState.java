// Stand-in for the engine's deferred bottom bar update of a tab list.
package unnamed;

import android.widget.ImageView;

import org.chromium.ui.modelutil.PropertyModel;

public class ItemActionState implements Runnable {
    public PropertyModel model;
    public ImageView imageView;

    @Override
    public void run() {
        BottomBarHelper.update(model, imageView);
    }
}
