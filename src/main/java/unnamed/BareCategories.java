/*
 * Defines the main settings summary's four groups of categories, in the order they are listed, and
 * finds a category by its id with a linear search over them.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import org.chromium.chrome.R;

/** The groups and categories of the main settings summary, in their order. */
public final class BareCategories {
    /**
     * Every category in the list shares this one drawable.
     */
    private static final int ICON = R.drawable.bare_category_icon;

    /**
     * List order is the order of groups and of categories within each group. Each Category takes
     * an id, a title string, the icon, a flag, then zero or more string keys: general lists seven,
     * and about lists none. The groups hold three, three, four and three categories, thirteen in
     * all.
     */
    public static final List<CategoryGroup> GROUPS = Arrays.asList(
            new CategoryGroup(R.string.group_browsing,
                    new Category("general", R.string.general_title, ICON, false, "search_engine",
                            "homepage", "bare_ui_theme", "bare_open_links_in_apps",
                            "bare_smooth_scrolling", "notifications", "default_browser"),
                    new Category("look_and_feel", R.string.look_and_feel_title, ICON, true, "bare_look_and_feel"),
                    new Category("toolbar", R.string.toolbar_title, ICON, true, "bare_toolbar")),
            new CategoryGroup(R.string.group_privacy_security,
                    new Category("privacy", R.string.privacy_title, ICON, true, "privacy"),
                    new Category("security", R.string.security_title, ICON, true, "bare_security"),
                    new Category("payments", R.string.can_make_payment_title, ICON, false, "bare_can_make_payment")),
            new CategoryGroup(R.string.group_features,
                    new Category("translate", R.string.translate_title, ICON, true, "bare_translate"),
                    new Category("extensions", R.string.extensions_title, ICON, true, "bare_extensions"),
                    new Category("push", R.string.push_title, ICON, true, "bare_push"),
                    new Category("backup", R.string.backup_title, ICON, true, "bare_backup")),
            new CategoryGroup(R.string.group_about,
                    new Category("updates", R.string.bare_update_title, ICON, false, "bare_check_for_updates"),
                    new Category("developer", R.string.developer_title, ICON, true, "developer"),
                    new Category("about", R.string.about_title, ICON, true)));

    /** The category with this id, or null (also for a null id). */
    public static Category find(String id) {
        // Groups and categories are checked in list order, so if two ids were the same, the
        // earlier category would be returned.
        for (CategoryGroup group : GROUPS) {
            for (Category category : group.categories) {
                // equals is called on the stored id, and every id in the list is non-null, so a
                // null argument matches nothing and falls through to null.
                if (category.id.equals(id)) return category;
            }
        }
        return null;
    }
}
