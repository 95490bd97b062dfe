// Stand-in for the engine's observer of the folder that a bookmark screen shows.
package unnamed;

import org.chromium.components.bookmarks.BookmarkId;

public interface BookmarkFolderObserver {
    void onFolderSelected(BookmarkId folderId);
}
