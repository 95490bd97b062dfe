/*
 * Binds one property of a PropertyModel to a view, and the mode byte chooses the binding table.
 * Mode 0 defers to ViewBinders.bind, and any other mode handles the permission switch row. In that
 * row the key decides which part is updated: the switch's listener or checked state, the
 * container's visibility, the content description, or the read-more button's click listener. Keys
 * that match none of these are ignored.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;
import org.chromium.ui.modelutil.PropertyModel;

public final class ViewBinder implements Binder2 {
    public final byte mode;

    public ViewBinder(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void bind(Object source, Object target, Object key) {
        byte mode = this.mode;
        // These casts throw ClassCastException if a caller passes a different model, view or key
        // type.
        PropertyModel model = (PropertyModel) source;
        View view = (View) target;
        NamedLabel label = (NamedLabel) key;
        switch (mode) {
            case 0:
                ViewBinders.bind(label, view, model);
                break;
            default:
                // Looked up for every key, but only the listener, checked and description branches
                // use it.
                MaterialSwitchWithText toggle = view.findViewById(R.id.bubble_permission_switch);
                ExtraEntry checkedListenerKey = PropertyKeyConstants.checkedListenerKey;
                // Keys are compared by identity, so only the exact constant instances from
                // PropertyKeyConstants match.
                if (label == checkedListenerKey) {
                    toggle.a((CompoundButton.OnCheckedChangeListener)model.h(checkedListenerKey));
                } else {
                    BoolPropertyKey checkedKey = PropertyKeyConstants.checkedKey;
                    if (label == checkedKey) {
                        boolean checked = model.i(checkedKey);
                        toggle.setChecked(checked);
                    } else {
                        BoolPropertyKey visibleKey = PropertyKeyConstants.visibleKey;
                        if (label == visibleKey) {
                            boolean visible = model.i(visibleKey);
                            int viewId = R.id.bubble_permission_container;
                            // GONE rather than INVISIBLE, so a hidden container takes up no layout
                            // space.
                            view.findViewById(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
                        } else {
                            ExtraEntry descriptionKey = PropertyKeyConstants.descriptionKey;
                            if (label == descriptionKey) {
                                // The content description joins the text currently read from
                                // toggle.r, the localized on string and the model's description,
                                // in that order. It is recomputed only when this key is bound.
                                String on = toggle.r.getText().toString();
                                String on_text = toggle.getContext().getString(R.string.on);
                                String description = (String)model.h(descriptionKey);
                                String cd = ArrayUtil.join(on, on_text , description);
                                toggle.r.setContentDescription(cd);
                            } else {
                                ExtraEntry clickListenerKey = PropertyKeyConstants.clickListenerKey;
                                if (label == clickListenerKey) {
                                    ((ImageView) view.findViewById(R.id.read_more_bubbles_button)).setOnClickListener((View.OnClickListener)model.h(clickListenerKey));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
