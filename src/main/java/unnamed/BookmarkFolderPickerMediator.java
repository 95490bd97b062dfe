/*
 * Drives a folder picker screen. setCurrentFolder looks up the chosen folder in the bookmark model
 * and notifies the model's observers. It then writes the title and button states into detailModel
 * and rebuilds menuItems from the chosen folder's children. Only children that are folders able to
 * hold folders are kept, and they are ordered before rows are built. Each row's click handler is
 * given this mediator and the row's folder id. navigateToSelectedIfNotRoot reads currentItem, so
 * it does nothing until setCurrentFolder has run at least once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.chromium.chrome.browser.app.bookmarks.BookmarkFolderPickerActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;
import org.chromium.ui.modelutil.PropertyModel;

/** The mediator for bookmark folder picker. */
public final class BookmarkFolderPickerMediator {
    public BookmarkFolderPickerActivity activity;
    public jha boolStore;
    public PropertyModel detailModel;
    /**
     * Compared with the shown folder's id when isMoving is set; a match disables the move button.
     */
    public BookmarkId movingId;
    public BookmarkItem currentItem;
    public BookmarkModel bookmarkModel;
    public MenuItemList menuItems;
    public IconLoader faviconLoader;
    public FolderListBuilder folderAdapter;
    public FolderRowModelFactory itemModelFactory;
    public FolderState folderState;
    /**
     * Only read here: a row is skipped when its item id is in this list.
     */
    public ArrayList excludedItems;
    public FolderPickerCallbacks folderCallbacks;
    public FolderPickerView pickerView;
    public FolderPickerPresenter presenter;

    /**
     * When true, the move button is disabled while the shown folder's id equals movingId.
     */
    public boolean isMoving;
    /**
     * Enabled state for rows whose id equals bookmarkModel.i() or bookmarkModel.p(); used only
     * when restrictCreate is false.
     */
    public boolean allowAll;
    /**
     * Create-folder state for the bookmarkModel.t() folder when sorting is enabled; every other
     * folder gets true.
     */
    public boolean canEditRoot;
    /**
     * When set, the move button and each row's enabled state both require the folder to be able to
     * hold bookmarks.
     */
    public boolean restrictCreate;
    /**
     * When set, the move button also requires the shown folder to be able to hold folders.
     */
    public boolean restrictMove;

    /**
     * Moves to the parent of the current folder unless the current folder is the root.
     *
     * @return Whether the navigation happens.
     */
    public final boolean navigateToSelectedIfNotRoot() {
        // Returns false without navigating when nothing is selected yet or the current id equals
        // bookmarkModel.t(). Otherwise it re-runs setCurrentFolder with currentItem.e, which
        // rebuilds the whole list.
        if (currentItem != null && !currentItem.c.equals(bookmarkModel.t())) {
            setCurrentFolder(currentItem.e);
            return true;
        }
        return false;
    }

    /** @param selectedId The current selected folder ID. */
    public final void setCurrentFolder(BookmarkId selectedId) {
        var menuList = menuItems;
        var shouldRestrictCreate = restrictCreate;
        var model = detailModel;
        var bookmarkModel = this.bookmarkModel;

        // Replaced first because the title, the button states and navigateToSelectedIfNotRoot all
        // read currentItem.
        currentItem = bookmarkModel.j(selectedId);
        var observers = bookmarkModel.a;

        // Each observer in bookmarkModel.a hears about the new selection before the view model
        // changes.
        ObserverIterator iterator = DimensionUtils.iterate(observers, observers);
        while (iterator.hasNext()) {
            ((BookmarkFolderObserver) iterator.next()).onFolderSelected(selectedId);
        }
        var store = boolStore;
        // Gets false for the bookmarkModel.t() folder and true for any other folder.
        store.set(!selectedId.equals(bookmarkModel.t()));

        String title;
        // For the bookmarkModel.t() folder, the title is one of two string resources chosen by the
        // sorting flag; any other folder shows currentItem.a.
        if (currentItem.c.equals(bookmarkModel.t())) {
            title =
                    activity.getString(
                            BookmarkFolderRules.isSortingEnabled()
                                    ? 2132020339
                                    : 2132020338);
        } else {
            title = currentItem.a;
        }
        model.s(FolderPickerProperties.TITLE, title);
        // Enable / disable the move and save button.
        var currentId = currentItem.c;

        // All three checks must pass for the move button. For example, with restrictCreate set and
        // a folder that cannot hold bookmarks, requestFilter is true, so MOVE_ENABLED becomes
        // false whatever the other two say.
        boolean requestFilter =
                shouldRestrictCreate && !BookmarkFolderRules.canHoldBookmarks(bookmarkModel, currentId);
        boolean buttonCheck =
                restrictMove && !BookmarkFolderRules.canHoldFolders(bookmarkModel, currentId);
        boolean shouldFilter = isMoving && Objects.equals(currentId, movingId);
        model.o(FolderPickerProperties.MOVE_ENABLED,
                !requestFilter && !buttonCheck && !shouldFilter);
        if (currentItem != null) {
            var filterResult = BookmarkFolderRules.canHoldBookmarks(bookmarkModel, currentItem.c);
            model.s(FolderPickerProperties.CAN_HOLD_BOOKMARKS, filterResult);
        }
        // Written only when sorting is enabled; otherwise the model keeps whatever create-folder
        // value it already held.
        if (currentItem != null && BookmarkFolderRules.isSortingEnabled()) {
            boolean value;

            if (currentItem.c.equals(bookmarkModel.t())) {
                value = canEditRoot;
            } else {
                value = true;
            }
            model.o(FolderPickerProperties.CREATE_FOLDER_ENABLED,
                    value);
        }
        // Collect the child folders that can hold folders.
        FolderListBuilder folderBuilder = folderAdapter;
        BookmarkEntryFactory entryFactory = folderBuilder.entryFactory;
        BookmarkModel factoryModel = entryFactory.bookmarkModel;
        // At the t() level, children come from u(511) on the factory's own model, and elsewhere
        // from l(selectedId). The factory's model, not this.bookmarkModel, decides which branch
        // applies.
        ArrayList<BookmarkListEntry> children =
                entryFactory.createEntries(
                        selectedId.equals(factoryModel.t())
                                ? factoryModel.u(511)
                                : factoryModel.l(selectedId));
        ArrayList<BookmarkListEntry> folderItems = new ArrayList<>();
        for (BookmarkListEntry child : children) {
            BookmarkItem childItem = child.bookmarkItem;
            // Entries survive only if they have an item, with d set, that is allowed to hold
            // folders.
            if (childItem != null
                    && childItem.d
                    && BookmarkFolderRules.canHoldFolders(factoryModel, childItem.c)) {
                folderItems.add(child);
            }
        }
        // Order the folders; the root level gets its own ordering and section headers.
        boolean isRoot = selectedId.equals(folderBuilder.bookmarkModel.t());
        // At the root with sorting on, FolderOrderComparator orders the entries using the builder;
        // otherwise the builder's preference order applies.
        if (BookmarkFolderRules.isSortingEnabled() && isRoot) {
            FolderOrderComparator comparator = new FolderOrderComparator();
            comparator.folderListBuilder = folderBuilder;
            Collections.sort(folderItems, comparator);
        } else {
            folderBuilder.sortByPreference(folderItems);
        }
        // Root lists are sorted again with RootFolderComparator. Collections.sort is stable, so
        // entries that tie keep the earlier order, and headers are added only after this sort.
        if (isRoot) {
            Collections.sort(folderItems, new RootFolderComparator());
            folderBuilder.addSectionHeaders(folderItems);
        }

        // Cleared and refilled in place rather than replaced by a new list.
        menuList.clear();
        for (BookmarkListEntry nodeEntry : folderItems) {
            var currentBookmarkItem = nodeEntry.bookmarkItem;
            int viewType = nodeEntry.viewType;

            // Entries without an item are never excluded.
            if (currentBookmarkItem != null
                    && excludedItems.contains(currentBookmarkItem.c)) {
                continue;
            }

            ExtraEntry key = FolderEntryProperties.LIST_ENTRY;
            ListItemModel item;

            // View type 2 gets a bare model holding only the entry, with no click or enabled
            // handling; every other type gets a full folder row.
            if (viewType == 2) {
                var contact = new PropertyModel(FolderEntryProperties.ALL_KEYS);
                contact.s(key, nodeEntry);
                item = new ListItemModel(contact, viewType);
            } else {
                // Entries that are not type 2 must carry an item, since its id is read without a
                // null check.
                var itemId = nodeEntry.bookmarkItem.c;
                var entry = itemModelFactory.createModel(itemId);

                entry.s(key, nodeEntry);
                entry.q(FolderRowProperties.END_AREA_ID, 2131297848);
                entry.p(FolderRowProperties.END_AREA_VISIBILITY, 0);
                FolderClickHandler clickHandler = new FolderClickHandler();
                clickHandler.mediator = this;
                clickHandler.folderId = itemId;
                entry.s(
                        FolderRowProperties.ROW_CLICK_LISTENER,
                        clickHandler);
                entry.s(
                        FolderRowProperties.ROW_LONG_CLICK_LISTENER,
                        new RowLongClickHandler());
                // Available iff
                // 1. Move bookmark into this folder is allowed or
                // 2. Create bookmark in this folder is allowed.
                boolean isFolderSelectable;
                // With restrictCreate set, only the ability to hold bookmarks counts. Otherwise
                // the ids from i() and p() follow allowAll, and every other folder must be able to
                // hold folders.
                if (shouldRestrictCreate) {
                    isFolderSelectable = BookmarkFolderRules.canHoldBookmarks(bookmarkModel, itemId);
                } else if (!itemId.equals(bookmarkModel.i())
                        && !itemId.equals(bookmarkModel.p())) {
                    isFolderSelectable = BookmarkFolderRules.canHoldFolders(bookmarkModel, itemId);
                } else {
                    isFolderSelectable = allowAll;
                }
                entry.o(FolderRowProperties.ENABLED,
                        isFolderSelectable);

                item = new ListItemModel(entry, viewType);
            }

            menuList.add(item);
        }
    }
}
