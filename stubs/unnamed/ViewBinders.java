// Stand-in for the engine's binder of another row's views (the code's name for it); that row isn't
// here, so it binds nothing.
package unnamed;

import android.view.View;

import org.chromium.ui.modelutil.PropertyModel;

public final class ViewBinders {
    public static void bind(NamedLabel key, View view, PropertyModel model) {}
}
