// Stand-in for the engine's binder of a prompt's details view: the text id sets the view's text and
// the enabled flag its state.
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public class DetailsViewBinder implements Binder2 {
    public final byte kind;

    public DetailsViewBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object model, Object view, Object key) {
        PropertyModel properties = (PropertyModel) model;
        if (key == DetailsProperties.TEXT_ID && view instanceof TextView && properties.h(key) != null) {
            ((TextView) view).setText((Integer) properties.h(key));
        } else if (key == DetailsProperties.ENABLED) {
            ((View) view).setEnabled(properties.i(DetailsProperties.ENABLED));
        }
    }
}
