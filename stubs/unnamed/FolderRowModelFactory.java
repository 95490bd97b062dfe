// Stand-in for the engine's maker of a bookmark folder row's model: the row of a bookmark, with its
// title.
package unnamed;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.ui.modelutil.PropertyModel;

public class FolderRowModelFactory {
    public final BookmarkModel bookmarkModel;

    public FolderRowModelFactory(BookmarkModel bookmarkModel) {
        this.bookmarkModel = bookmarkModel;
    }

    public PropertyModel createModel(BookmarkId id) {
        PropertyModel model = new PropertyModel();
        model.s(FolderRowProperties.TITLE, bookmarkModel.j(id).a);
        return model;
    }
}
