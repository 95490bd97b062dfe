// Stand-in for the engine's binding of a tab list's bottom bar state: its image shows while the
// state is set.
package unnamed;

import android.view.View;
import android.widget.ImageView;

import org.chromium.ui.modelutil.PropertyModel;

public final class BottomBarHelper {
    public static void update(PropertyModel model, ImageView imageView) {
        if (imageView == null) return;
        imageView.setVisibility(model.i(TabListProperties.BOTTOM_BAR_STATE) ? View.VISIBLE : View.GONE);
    }
}
