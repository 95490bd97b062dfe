// Stand-in for the engine's bookmark list entry: its bookmark (none for a section header) and its
// view type (0 a folder, 1 a bookmark, 2 a section header).
package unnamed;

import org.chromium.components.bookmarks.BookmarkItem;

public class BookmarkListEntry {
    public final BookmarkItem bookmarkItem;
    public final int viewType;

    public BookmarkListEntry(BookmarkItem bookmarkItem, int viewType) {
        this.bookmarkItem = bookmarkItem;
        this.viewType = viewType;
    }
}
