package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds an item's model to its bottom bar button. Kind 0 is the tab switcher, which also shows the
 * tab count; kinds 1 to 4 (home, new tab, share, others) bind the icon, label and tap alike.
 */
public final class ButtonAction implements Binder2 {
    public final byte kind;

    public ButtonAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object source, Object target, Object key) {
        PropertyModel model = (PropertyModel) source;
        View view = (View) target;
        Object value = model.h(key);
        if (key == ButtonProperties.contentDescription) {
            CharSequence text = ((TextResource) value).getText(view.getContext());
            ImageView icon = view.findViewById(R.id.bare_button_icon);
            icon.setContentDescription(text);
            ((TextView) view.findViewById(R.id.bare_button_label)).setText(text);
        } else if (key == ButtonProperties.icon) {
            ((ImageView) view.findViewById(R.id.bare_button_icon)).setImageResource((Integer) value);
        } else if (key == ButtonProperties.onClick) {
            view.setOnClickListener((View.OnClickListener) value);
        } else if (key == ButtonProperties.tabCount && kind == 0) {
            ((TextView) view.findViewById(R.id.bare_button_tab_count)).setText(String.valueOf(value));
        }
    }
}
