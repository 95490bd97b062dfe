/*
 * Maps a bottom bar item id from IdTable to its drawable and to its string resource through two
 * parallel switches; a new item needs a case in both.
 */
package unnamed;

/** The icon and the label of each bottom bar item. */
public final class ToolbarIconResolver {
    /** The item's icon; 0 for an unknown item. */
    public static int resolve(int itemId) {
        // Case labels must be distinct compile-time constants, so two IdTable ids with the same
        // value fail to compile.
        switch (itemId) {
            case IdTable.TAB_SWITCHER: return R.drawable.bare_item_tab_switcher;
            case IdTable.NEW_TAB: return R.drawable.bare_item_new_tab;
            case IdTable.HOME: return R.drawable.bare_item_home;
            case IdTable.BACK: return R.drawable.bare_item_back;
            case IdTable.FORWARD: return R.drawable.bare_item_forward;
            case IdTable.INCOGNITO: return R.drawable.bare_item_incognito;
            case IdTable.RELOAD: return R.drawable.bare_item_reload;
            case IdTable.SHARE: return R.drawable.bare_item_share;
            case IdTable.CLOSE_TAB: return R.drawable.bare_item_close_tab;
            case IdTable.SEARCH: return R.drawable.bare_item_search;
            case IdTable.SCROLL_TOP: return R.drawable.bare_item_scroll_top;
            case IdTable.SETTINGS: return R.drawable.bare_item_settings;
            // MENU has its own case here, unlike getLabel, where it shares the default.
            case IdTable.MENU: return R.drawable.bare_item_menu;
            default: return 0;
        }
    }

    /**
     * Unlike resolve, an unknown id never yields 0: it falls through to the menu label, so an id
     * missing from both switches gets no icon but is labelled as the menu.
     */
    public static int getLabel(int itemId) {
        switch (itemId) {
            case IdTable.TAB_SWITCHER: return R.string.bare_item_tab_switcher;
            case IdTable.NEW_TAB: return R.string.bare_item_new_tab;
            case IdTable.HOME: return R.string.bare_item_home;
            case IdTable.BACK: return R.string.bare_item_back;
            case IdTable.FORWARD: return R.string.bare_item_forward;
            case IdTable.INCOGNITO: return R.string.bare_item_incognito;
            case IdTable.RELOAD: return R.string.bare_item_reload;
            case IdTable.SHARE: return R.string.bare_item_share;
            case IdTable.CLOSE_TAB: return R.string.bare_item_close_tab;
            case IdTable.SEARCH: return R.string.bare_item_search;
            case IdTable.SCROLL_TOP: return R.string.bare_item_scroll_top;
            case IdTable.SETTINGS: return R.string.bare_item_settings;
            // The default covers MENU and every unlisted id alike.
            default: return R.string.bare_item_menu;
        }
    }
}
