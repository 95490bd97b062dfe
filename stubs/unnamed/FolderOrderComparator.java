// Stand-in for the engine's order of bookmark folders: by title, ignoring case.
package unnamed;

import java.util.Comparator;

public class FolderOrderComparator implements Comparator<BookmarkListEntry> {
    public FolderListBuilder folderListBuilder;

    @Override
    public int compare(BookmarkListEntry a, BookmarkListEntry b) {
        return a.bookmarkItem.a.compareToIgnoreCase(b.bookmarkItem.a);
    }
}
