// Stand-in for the engine's binders of the attribution sheet, by kind: 0 the header (its title),
// 1 a row (icon, title, description and click).
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

public final class AttributionItemBinder implements Binder2 {
    public final byte kind;

    public AttributionItemBinder(byte kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object modelObj, Object viewObj, Object key) {
        PropertyModel model = (PropertyModel) modelObj;
        View view = (View) viewObj;
        if (kind == 0) {
            if (key == AttributionSheetProperties.HEADER_TITLE) ((TextView) view).setText((String) model.h(key));
        } else if (key == AttributionSheetProperties.ICON) {
            ((ImageView) view.findViewById(R.id.attribution_icon)).setImageResource(model.f(key));
        } else if (key == AttributionSheetProperties.TITLE) {
            ((TextView) view.findViewById(R.id.attribution_title)).setText((String) model.h(key));
        } else if (key == AttributionSheetProperties.DESCRIPTION) {
            ((TextView) view.findViewById(R.id.attribution_description)).setText((String) model.h(key));
        } else if (key == AttributionSheetProperties.ON_CLICK) {
            view.setOnClickListener((View.OnClickListener) model.h(key));
        }
    }
}
