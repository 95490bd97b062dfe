/*
 * Rearranges an app menu's item list in place before it is shown, then applies the user's saved
 * item order and hidden-item set from shared preferences. arrangeMenu does the work in four passes
 * over the same MenuItemList: an optional regrouping into fixed sections, a reorder of named items
 * by the stored order, a hide or fade pass, and insertion of the edit-mode toggles or an edit tip
 * card. Items are matched to stable names through the parallel itemNames/itemIds tables, and the
 * stored orders are lists of those names. The static orderedNames and previousHiddenItems fields
 * keep the last pass's results for other code, and useNewStyle picks the editing or normal layout.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.chromium.base.DeviceInfo;
import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class AppMenuOrganizer {

    /**
     * Parallel to itemIds: the name at index k belongs to the id at index k, and both tables hold
     * 62 entries.
     */
    public static final String[] itemNames = {
        "new_tab", "new_incognito_tab", "new_window", "new_incognito_window",
        "move_to_other_window", "manage_all_windows", "history", "quick_delete",
        "page_info", "homepage", "downloads", "recently_closed", "extensions",
        "zoom", "share", "download_page", "print", "find_in_page",
        "translate", "read_aloud", "reader_mode", "task_manager", "open_with",
        "open_in_app", "add_to_home_screen", "request_desktop_site",
        "dark_pages", "immersive", "developer_tools", "help", "lens",
        "image_descriptions", "listen_to_feed", "add_tab_to_new_group",
        "add_to_group", "add_tab_to_group", "bookmarks", "bookmarks_menu",
        "reading_list", "customize_new_tab_page", "exit",
        "close_all_tabs", "close_all_incognito_tabs", "select_tabs",
        "update", "back", "forward", "bookmark_this_page", "reload", "about",
        "ai_mode", "passwords_and_autofill", "payment_methods", "addresses",
        "password_manager", "save_and_share", "more_tools", "help_menu",
        "default_browser", "managed_by", "notifications", "settings"
    };

    public static final int[] itemIds = {
        2130774299, 2130774285, 2130774302, 2130774286,
        2130774147, 2130773990, 2130774390, 2130774750,
        2130773832, 2130773737, 2130773213, 2130774801,
        2130773398, 2130774497, 2130775103, 2130774370,
        2130774684, 2130773473, 2130775674, 2130774777,
        2130774780, 2130775479, 2130774420, 2130774392,
        2130775698, 2130774834, 2130772295, 2130772431,
        2130773128, 2130773698, 2130773905, 2130773606,
        2130773927, 2130772152, 2130772157, 2130772151,
        2130772199, 2130772603, 2130774784, 2130774346,
        2130772424, 2130772826, 2130772820, 2130774083,
        2130775708, 2130772377, 2130773542, 2130772596,
        2130774818, 2130771983, 2130773620, 2130774536,
        2130774549, 2130772177, 2130773647, 2130774915,
        2130774139, 2130773700, 2130773085, 2130774001,
        2130772442, 2130774643
    };

    /**
     * Rebuilt on every arrangeMenu call with the item names in the order they end up in, after the
     * saved order is applied but before hidden items are removed.
     */
    public static final ArrayList orderedNames = new ArrayList();
    /**
     * Snapshot of the hidden-name set used by the most recent arrangeMenu pass.
     */
    public static final HashSet previousHiddenItems = new HashSet();
    /**
     * When true, arrangeMenu keeps hidden entries visible, enables every named entry and adds the
     * toggle rows; when false, hidden entries are removed.
     */
    public static boolean useNewStyle;

    public static void arrangeMenu(ActivityContext activityContext, MenuDelegate menuDelegate, MenuItemList menuItemList) {
        ArrayList items = menuItemList.items;
        ArrayList<ListItemModel> movedItems = new ArrayList<>();
        ListItemModel openInNewTabItem = null;
        ListItemModel exitItem = null;
        ListItemModel header = null;
        ListItemModel bookmarkSection = null;
        ListItemModel historyItem = null;
        for (int i = 0; i < items.size(); i++) {
            ListItemModel item = (ListItemModel) items.get(i);
            // Types rejected by isRegularItem get -1, which matches none of the ids below, so such
            // items go to movedItems unless they are type 3.
            int id = isRegularItem(item.type) ? item.model.e(MenuKeys.itemIdKey) : -1;
            if (item.type == 3) {
                header = item;
            } else if (id == 2130772152 || id == 2130772157 || id == 2130772151) {
                bookmarkSection = item;
            } else if (id == 2130774346) {
                historyItem = item;
            } else if (id == 2130774643) {
                exitItem = item;
            } else if (id == 2130772424) {
                openInNewTabItem = item;
            } else {
                movedItems.add(item);
            }
        }
        // Regrouping happens only when both of these items are present; otherwise the list keeps
        // its current order and only the order and hide passes below apply.
        if (openInNewTabItem != null && exitItem != null) {
            // When this flag holds, exitItem is placed near the top before the first break; when
            // it does not, exitItem is appended last after its own break.
            boolean isTablet = BareSharedPrefs.prefs.getBoolean("Bare.Appearance.MenuCard", true) && !DeviceInfo.d() && activityContext.getResources().getConfiguration().smallestScreenWidthDp < 600;
            // Empties the list from the end; the items saved above are added back in the new
            // order.
            while (items.size() > 0) {
                menuItemList.removeAt(items.size() - 1);
            }
            if (header != null) {
                menuItemList.addItem(header);
            }
            if (bookmarkSection != null) {
                menuItemList.addItem(bookmarkSection);
                // Type 7 entries act as section breaks throughout: the legacy-order conversion
                // splits on them and removeRedundantSeparators trims them.
                menuItemList.addItem(new ListItemModel(MenuModelFactory.getString(2130773186), 7));
            }
            if (historyItem != null) {
                menuItemList.addItem(historyItem);
            }
            if (isTablet) {
                menuItemList.addItem(exitItem);
            }
            menuItemList.addItem(new ListItemModel(MenuModelFactory.getString(2130773186), 7));
            menuItemList.addItem(openInNewTabItem);
            ArrayList section1 = new ArrayList();
            ArrayList section2 = new ArrayList();
            ArrayList section3 = new ArrayList();
            for (ListItemModel movedItem : movedItems) {
                // Breaks from the old layout are dropped here; fresh ones are added in front of
                // each non-empty section.
                if (movedItem.type != 7) {
                    int sortNumber = getSortNumber(movedItem);
                    // Rank bands from getSortNumber: 0–3 go to the first section, 10–12 to the
                    // second, 100 to the last. section3 is never sorted, so it keeps the original
                    // relative order.
                    if (sortNumber < 10) {
                        section1.add(movedItem);
                    } else if (sortNumber < 100) {
                        section2.add(movedItem);
                    } else {
                        section3.add(movedItem);
                    }
                }
            }
            section1.sort(new SectionComparator((byte) 0));
            section2.sort(new SectionComparator((byte) 1));
            ArrayList allSections = new ArrayList(3);
            Object[] sectionArray = {section1, section2, section3};
            Object section;
            // Each pass reads the next of the three sections; the loop's update step hands it and
            // allSections to ListUtils.addAndAdvance, whose return value becomes the next index.
            for (int i2 = 0; i2 < 3; i2 = ListUtils.addAndAdvance(section, allSections, section, i2, 1)) {
                section = sectionArray[i2];
            }
            Iterator iterator = Collections.unmodifiableList(allSections).iterator();
            while (iterator.hasNext()) {
                List sectionItems = (List) iterator.next();
                if (!sectionItems.isEmpty()) {
                    menuItemList.addItem(new ListItemModel(MenuModelFactory.getString(2130773186), 7));
                    Iterator iterator2 = sectionItems.iterator();
                    while (iterator2.hasNext()) {
                        menuItemList.addItem((ListItemModel) iterator2.next());
                    }
                }
            }
            if (!isTablet) {
                menuItemList.addItem(new ListItemModel(MenuModelFactory.getString(2130773186), 7));
                menuItemList.addItem(exitItem);
            }
            // The fixed breaks added above can end up leading, trailing or doubled, for example
            // when bookmarkSection is absent or a section is empty.
            removeRedundantSeparators(menuItemList);
        }
        SharedPreferences sharedPrefs = BareSharedPrefs.prefs;
        ArrayList defaultNames = parseOrder(sharedPrefs.getString("Bare.AppMenu.OrderAll", ""));
        if (defaultNames.isEmpty()) {
            // Fall back to the older per-section order and turn it into a full order.
            defaultNames = parseOrder(sharedPrefs.getString("Chrome.Bare.AppMenuOrder", ""));
            if (!defaultNames.isEmpty()) {
                ArrayList ordered = new ArrayList();
                ArrayList section = new ArrayList();
                // The bound is inclusive so the last section, which has no trailing break, is
                // still flushed when i3 reaches items.size().
                for (int i3 = 0; i3 <= items.size(); i3++) {
                    if (i3 == items.size() || ((ListItemModel) items.get(i3)).type == 7) {
                        Iterator iterator3 = computeSortIndices(section, defaultNames).iterator();
                        while (iterator3.hasNext()) {
                            ordered.add((String) section.get(((Integer) iterator3.next()).intValue()));
                        }
                        section.clear();
                    } else {
                        String itemName = getItemNameOf((ListItemModel) items.get(i3));
                        if (itemName != null) {
                            section.add(itemName);
                        }
                    }
                }
                // The legacy order only ranks names within a section, so the per-section results
                // are concatenated first and any saved names not found in the menu are then
                // spliced in by mergeOrder.
                ArrayList merged = mergeOrder(ordered, defaultNames);
                defaultNames = merged;
            }
        }
        ArrayList<Integer> indices = new ArrayList<>();
        // Only items with a known name take part in reordering; separators, headers and unknown
        // ids keep their slots, and named items are shuffled only among the named slots.
        for (int i5 = 0; i5 < items.size(); i5++) {
            String itemName = getItemNameOf((ListItemModel) items.get(i5));
            if (itemName != null) {
                indices.add(Integer.valueOf(i5));
            }
        }
        ArrayList movedItems2 = new ArrayList();
        ArrayList movedNames = new ArrayList();
        for (Integer idx : indices) {
            movedItems2.add((ListItemModel) items.get(idx));
            movedNames.add(getItemNameOf((ListItemModel) items.get(idx)));
        }
        orderedNames.clear();
        if (defaultNames.isEmpty()) {
            orderedNames.addAll(movedNames);
        } else {
            ArrayList sortedIndices = computeSortIndices(movedNames, defaultNames);
            for (int i7 = 0; i7 < indices.size(); i7++) {
                int sortedIdx = ((Integer) sortedIndices.get(i7)).intValue();
                ListItemModel newItem = (ListItemModel) movedItems2.get(sortedIdx);
                orderedNames.add((String) movedNames.get(sortedIdx));
                // setItem is skipped when the slot already holds the right item, so unchanged
                // positions are not rewritten.
                if (newItem != items.get(((Integer) indices.get(i7)).intValue())) {
                    menuItemList.setItem(((Integer) indices.get(i7)).intValue(), newItem);
                }
            }
        }
        HashSet hiddenItems = getHiddenItems();
        ArrayList hiddenTopItems = new ArrayList();
        // Walks backwards so that removing entry i8 does not shift the entries still to be
        // visited.
        for (int i8 = items.size() - 1; i8 >= 0; i8--) {
            ListItemModel item = (ListItemModel) items.get(i8);
            int itemType = item.type;
            PropertyModel menuItemData = item.model;
            ObjectPropertyKey iconDrawableKey = MenuKeys.iconKey;
            ObjectPropertyKey subMenuKey = MenuKeys.subMenuKey;
            BoolPropertyKey enabledKey = MenuKeys.enabledKey;
            // A type 3 row carries its own sub-list; its entries are hidden or faded by name
            // without the isCustomizable check used for regular items.
            if (itemType == 3) {
                MenuItemList subMenuData = (MenuItemList) menuItemData.h(subMenuKey);
                if (subMenuData != null) {
                    ArrayList subItems = subMenuData.items;
                    for (int j = subItems.size() - 1; j >= 0; j--) {
                        PropertyModel subItemData = ((ListItemModel) subItems.get(j)).model;
                        int subItemId = subItemData.e(MenuKeys.itemIdKey);
                        String name = getItemName(subItemId);
                        if (name != null) {
                            boolean isHidden = hiddenItems.contains(name);
                            boolean isCustomizable = useNewStyle;
                            if (isCustomizable) {
                                subItemData.o(enabledKey, true);
                                if (isHidden) {
                                    // Hidden entries stay visible while editing, with a faded icon.
                                    Drawable icon = (Drawable) subItemData.h(iconDrawableKey);
                                    if (icon != null && icon.getConstantState() != null) {
                                        // mutate gives the copy its own state, so setting alpha 90
                                        // (out of 255) fades only this entry's icon and not other
                                        // drawables built from the same constant state.
                                        Drawable clone = icon.getConstantState().newDrawable().mutate();
                                        clone.setAlpha(90);
                                        subItemData.s(iconDrawableKey, clone);
                                    }
                                }
                            } else if (isHidden) {
                                subMenuData.removeAt(j);
                            }
                        }
                    }
                    // In the normal layout a type 3 row whose entries were all hidden is removed
                    // as a whole.
                    if (!useNewStyle && subMenuData.items.size() == 0) {
                        menuItemList.removeAt(i8);
                    }
                }
            } else if (isRegularItem(itemType)) {
                int itemId = menuItemData.e(MenuKeys.itemIdKey);
                String name = getItemName(itemId);
                if (name != null) {
                    boolean isHidden = isCustomizable(itemId) && hiddenItems.contains(name);
                    if (useNewStyle) {
                        // A type 2 entry whose submenu's first entry is checked is replaced by a
                        // fresh item from buildListItem, and the loop continues with that
                        // replacement.
                        if (item.type == 2 && menuItemData.b.containsKey(subMenuKey)) {
                            MenuItemList subMenuData = (MenuItemList) menuItemData.h(subMenuKey);
                            if (subMenuData != null && subMenuData.items.size() != 0) {
                                PropertyModel titleItem = ((ListItemModel) subMenuData.items.get(0)).model;
                                if (titleItem.b.containsKey(MenuKeys.checkedKey) && titleItem.i(MenuKeys.checkedKey)) {
                                    ListItemModel newItem = MenuModelFactory.buildListItem(menuItemData, menuItemData.h(iconDrawableKey) != null);
                                    menuItemList.setItem(i8, newItem);
                                    item = newItem;
                                }
                            }
                        }
                        PropertyModel itemData = item.model;
                        itemData.o(enabledKey, true);
                        // Customizable entries get one of two drawables under drawableKey
                        // depending on whether they are currently hidden.
                        if (isCustomizable(itemId)) {
                            int drawableRes = isHidden ? 2131296614 : 2131296613;
                            Drawable icon = DrawableUtil.getDrawable(activityContext, drawableRes);
                            itemData.s(MenuKeys.drawableKey, icon);
                        }
                        if (isHidden) {
                            menuItemList.removeAt(i8);
                            // Inserting at the front while walking backwards keeps the hidden
                            // entries in their original top-to-bottom order.
                            hiddenTopItems.add(0, item);
                        }
                    } else if (isHidden) {
                        menuItemList.removeAt(i8);
                    }
                }
            }
        }
        removeRedundantSeparators(menuItemList);
        // Inserts after a leading type 3 row instead of in front of it.
        int insertIndex = items.size() > 0 && ((ListItemModel) items.get(0)).type == 3 ? 1 : 0;
        if (useNewStyle) {
            menuItemList.add(insertIndex, createToggleItem(activityContext, menuDelegate, 2130772434, 2132018956, true));
            menuItemList.add(insertIndex + 1, createToggleItem(activityContext, menuDelegate, 2130772435, 2132018957, false));
            // Hidden entries collected above are re-added at the bottom, after a break and a third
            // toggle row, so they stay reachable while editing.
            if (!hiddenTopItems.isEmpty()) {
                menuItemList.addItem(new ListItemModel(MenuModelFactory.getString(2130773186), 7));
                menuItemList.addItem(createToggleItem(activityContext, menuDelegate, 2130772436, 2132018959, false));
                Iterator iterator5 = hiddenTopItems.iterator();
                while (iterator5.hasNext()) {
                    ListItemModel item = (ListItemModel) iterator5.next();
                    menuItemList.addItem(item);
                }
            }
        } else if (!useNewStyle && BareSharedPrefs.prefs.getInt("Bare.AppMenu.EditTipCount", 0) < 5) {
            PropertyModel menuItemData = MenuModelFactory.createCardModel(activityContext, menuDelegate, 2130772440, 2132018961, 2131296615, 2130772441, activityContext.getString(2132018962), DrawableUtil.getDrawable(activityContext, 2131296612), false);
            String title = activityContext.getString(2132018961);
            menuItemData.s(MenuKeys.titleKey, title);
            menuItemData.q(MenuKeys.typeKey, 2);
            menuItemData.o(MenuKeys.enabledKey, true);
            menuItemList.add(insertIndex, new ListItemModel(menuItemData, 2));
        }
        previousHiddenItems.clear();
        previousHiddenItems.addAll(hiddenItems);
    }

    /**
     * Always returns a new HashSet, empty when nothing is stored, so callers can change it without
     * touching the value held in preferences.
     */
    public static HashSet getHiddenItems() {
        Set hiddenSet = SharedPreferencesManager.g("Bare.AppMenu.HiddenItems", null);
        return hiddenSet == null ? new HashSet() : new HashSet(hiddenSet);
    }

    /**
     * Keeps list1's order and inserts each list2 name that is missing just after the list2 name
     * before it, or at the front if it is first. Example: list1 [a, c], list2 [b, c, d] gives [b,
     * a, c] after b, then d lands after c: [b, a, c, d].
     */
    public static ArrayList mergeOrder(ArrayList list1, ArrayList list2) {
        ArrayList result = new ArrayList(list1);
        String last = null;
        for (Object entry : list2) {
            String name = (String) entry;
            if (!result.contains(name)) {
                int idx = last == null ? 0 : result.indexOf(last) + 1;
                result.add(idx, name);
            }
            // Updated even for names already present, so later missing names anchor to them.
            last = name;
        }
        return result;
    }

    /**
     * Removes a type 7 entry that is first, last, or directly after another one. Example: [A, sep,
     * sep, B, sep] loses the trailing sep, then the second sep, leaving [A, sep, B]. Because
     * isLast uses the current size, runs at either end collapse completely.
     */
    public static void removeRedundantSeparators(MenuItemList menuItemList) {
        ArrayList items = menuItemList.items;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (((ListItemModel) items.get(i)).type == 7) {
                boolean isSingle = i == 0;
                boolean isLast = i == items.size() - 1;
                boolean prevIsSep = i > 0 && ((ListItemModel) items.get(i - 1)).type == 7;
                if (isSingle || isLast || prevIsSep) {
                    menuItemList.removeAt(i);
                }
            }
        }
    }

    /**
     * Lower numbers sort into earlier sections in arrangeMenu; non-regular types and unlisted ids
     * share 100 and land in the last section.
     */
    public static int getSortNumber(ListItemModel listItemModel) {
        if (!isRegularItem(listItemModel.type)) {
            return 100;
        }
        int itemId = listItemModel.model.e(MenuKeys.itemIdKey);
        if (itemId == 2130774390) {
            return 0;
        }
        if (itemId == 2130772199 || itemId == 2130772603) {
            return 1;
        }
        if (itemId == 2130773213 || itemId == 2130772442) {
            return 2;
        }
        if (itemId == 2130774750) {
            return 3;
        }
        if (itemId == 2130774299) {
            return 10;
        }
        if (itemId == 2130774285) {
            return 11;
        }
        if (itemId == 2130774801) {
            return 12;
        }
        return 100;
    }

    /**
     * True for any id in the name table except the one arrangeMenu also pulls out as exitItem, so
     * that entry is never hidden as a regular item.
     */
    public static boolean isCustomizable(int i) {
        return getItemName(i) != null && i != 2130774643;
    }

    /**
     * Splits on commas without trimming and keeps only names from itemNames, first occurrence
     * only. Example: "zoom,,foo,zoom,share" yields [zoom, share], and " share" with a space would
     * be dropped.
     */
    public static ArrayList parseOrder(String str) {
        ArrayList parsedNames = new ArrayList();
        if (str != null && !str.isEmpty()) {
            List knownNames = Arrays.asList(itemNames);
            String[] splitNames = str.split(",");
            for (String name : splitNames) {
                if (!name.isEmpty() && knownNames.contains(name) && !parsedNames.contains(name)) {
                    parsedNames.add(name);
                }
            }
        }
        return parsedNames;
    }

    /**
     * Types 3, 6, 7, 12 and 13 are not regular, and no item id is read from them anywhere in this
     * class.
     */
    public static boolean isRegularItem(int i) {
        return (i == 7 || i == 3 || i == 12 || i == 13 || i == 6) ? false : true;
    }

    /**
     * Linear scan of the 62 table entries; returns null for ids not in the table, which callers
     * treat as not named.
     */
    public static String getItemName(int i) {
        for (int j = 0; j < 62; j++) {
            if (itemIds[j] == i) {
                return itemNames[j];
            }
        }
        return null;
    }

    public static String getItemNameOf(ListItemModel listItemModel) {
        if (!isRegularItem(listItemModel.type)) {
            return null;
        }
        return getItemName(listItemModel.model.e(MenuKeys.itemIdKey));
    }

    // Names missing from the order keep their place just after the preceding known name.
    public static ArrayList computeSortIndices(ArrayList list, ArrayList order) {
        // Each name gets its index in order as a key; a name not in order gets the previous key
        // plus 0.001, so it sorts just behind its predecessor. Example: list [x, y, z] with order
        // [z, x] gives keys 1.0, 1.001, 0.0, and sorted by key the indices are [2, 0, 1]. Unknown
        // names at the very start get -0.999, -0.998 and so on, ahead of every known name.
        double[] values = new double[list.size()];
        double indexCounter = -1.0;
        for (int i = 0; i < list.size(); i++) {
            int idx = order.indexOf(list.get(i));
            if (idx >= 0) {
                indexCounter = idx;
            } else {
                indexCounter += 0.001;
            }
            values[i] = indexCounter;
        }
        ArrayList indices = new ArrayList();
        for (int j = 0; j < list.size(); j++) {
            indices.add(j);
        }
        IndexComparator indexComparator = new IndexComparator();
        indexComparator.keys = values;
        indices.sort(indexComparator);
        // Returns positions into list, not names; the caller reads list at each returned index.
        return indices;
    }

    /**
     * Wraps a createItemModel result set to typeKey 4 with enabled taken from z, and passes false
     * for the flag that elsewhere reports whether the item has an icon.
     */
    public static ListItemModel createToggleItem(ActivityContext activityContext, MenuDelegate menuDelegate, int i, int i2, boolean z) {
        PropertyModel menuItemData = MenuModelFactory.createItemModel(activityContext, menuDelegate, i, i2, 0, false);
        menuItemData.q(MenuKeys.typeKey, 4);
        menuItemData.o(MenuKeys.enabledKey, z);
        return MenuModelFactory.buildListItem(menuItemData, false);
    }
}
