// Stand-in for the engine's click on a folder row of the picker: the picker shows that folder.
package unnamed;

import org.chromium.components.bookmarks.BookmarkId;

public final class FolderClickHandler implements Runnable {
    public BookmarkFolderPickerMediator mediator;
    public BookmarkId folderId;

    @Override
    public void run() {
        mediator.setCurrentFolder(folderId);
    }
}
