// Stand-in for the engine's app menu model helpers: build the PropertyModel of a menu row, card or
// divider, and wrap a model as a list item.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

import org.chromium.ui.modelutil.PropertyModel;

public final class MenuModelFactory {
    /** A divider's model: only its item id (the callers wrap it as a type 7 item). */
    public static PropertyModel getString(int dividerId) {
        PropertyModel model = new PropertyModel(PropertyModel.b(Arrays.asList(MenuKeys.ALL_KEYS)));
        model.q(MenuKeys.itemIdKey, dividerId);
        return model;
    }

    /** A row: its title and icon (0 for none), enabled as the delegate says; a click selects it. */
    public static PropertyModel createItemModel(Context context, MenuDelegate delegate, int id, int titleRes, int iconRes, boolean checked) {
        PropertyModel model = getString(id);
        model.s(MenuKeys.titleKey, context.getString(titleRes));
        if (iconRes != 0) model.s(MenuKeys.iconKey, DrawableUtil.getDrawable(context, iconRes));
        model.o(MenuKeys.enabledKey, delegate.isMenuItemEnabled(id));
        model.o(MenuKeys.checkedKey, checked);
        model.s(MenuKeys.clickKey, (View.OnClickListener) v -> delegate.onMenuItemSelected(id));
        return model;
    }

    /** A card: a row with a second line and an end icon whose click selects endId. */
    public static PropertyModel createCardModel(Context context, MenuDelegate delegate, int id, int titleRes, int iconRes, int endId, String summary, Drawable endIcon, boolean checked) {
        PropertyModel model = createItemModel(context, delegate, id, titleRes, iconRes, checked);
        model.s(MenuKeys.summaryKey, summary);
        model.s(MenuKeys.drawableKey, endIcon);
        model.q(MenuKeys.endIdKey, endId);
        return model;
    }

    /** A standard row (type 0), or a title-only row (type 1) when it has no icon. */
    public static ListItemModel buildListItem(PropertyModel model, boolean hasIcon) {
        return new ListItemModel(model, hasIcon ? 0 : 1);
    }
}
