// Stand-in for the engine's bookmark folder list builder: its model and entry factory, the user's
// sort order (0 as arranged, 1 by title), and the section header that opens the top level.
package unnamed;

import java.util.List;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;

public class FolderListBuilder {
    public final BookmarkModel bookmarkModel;
    public final BookmarkEntryFactory entryFactory;
    public int sortOrder;

    public FolderListBuilder(BookmarkModel bookmarkModel) {
        this.bookmarkModel = bookmarkModel;
        entryFactory = new BookmarkEntryFactory(bookmarkModel);
    }

    public void sortByPreference(List<BookmarkListEntry> entries) {
        if (sortOrder == 1) entries.sort(new FolderOrderComparator());
    }

    public void addSectionHeaders(List<BookmarkListEntry> entries) {
        if (!entries.isEmpty()) entries.add(0, new BookmarkListEntry(null, 2));
    }
}
