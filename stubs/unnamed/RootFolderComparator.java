// Stand-in for the engine's order of the top-level bookmark folders: permanent folders first.
package unnamed;

import java.util.Comparator;

public class RootFolderComparator implements Comparator<BookmarkListEntry> {
    @Override
    public int compare(BookmarkListEntry a, BookmarkListEntry b) {
        return Boolean.compare(!a.bookmarkItem.permanent, !b.bookmarkItem.permanent);
    }
}
