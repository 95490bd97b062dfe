// Stand-in for the engine's bookmark folder rules: a folder other than the root can hold bookmarks
// unless it is a partner one; a folder of normal bookmarks other than the root can hold folders.
// Sorting of the folder lists is a feature.
package unnamed;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkFolderRules {
    public static final String SORTING_FEATURE = "BookmarksFolderSorting";

    public static boolean isSortingEnabled() {
        return FeatureMap.instance.isEnabled(SORTING_FEATURE);
    }

    public static boolean canHoldBookmarks(BookmarkModel model, BookmarkId id) {
        BookmarkItem item = model.j(id);
        return item != null && item.d && !id.equals(model.t()) && id.type != 1;
    }

    public static boolean canHoldFolders(BookmarkModel model, BookmarkId id) {
        BookmarkItem item = model.j(id);
        return item != null && item.d && !id.equals(model.t()) && id.type == 0;
    }
}
