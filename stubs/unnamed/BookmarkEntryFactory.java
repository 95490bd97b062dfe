// Stand-in for the engine's maker of bookmark list entries from bookmark ids.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

public class BookmarkEntryFactory {
    public final BookmarkModel bookmarkModel;

    public BookmarkEntryFactory(BookmarkModel bookmarkModel) {
        this.bookmarkModel = bookmarkModel;
    }

    public ArrayList<BookmarkListEntry> createEntries(List<BookmarkId> ids) {
        ArrayList<BookmarkListEntry> entries = new ArrayList<>();
        for (BookmarkId id : ids) {
            BookmarkItem item = bookmarkModel.j(id);
            entries.add(new BookmarkListEntry(item, item.d ? 0 : 1));
        }
        return entries;
    }
}
