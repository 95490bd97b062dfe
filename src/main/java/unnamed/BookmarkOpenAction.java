/*
 * Opens a bookmark through the owning menu's BookmarkOpener, building that opener on first use
 * from the owner's activity, profile and bookmark model and storing it on the owner so later
 * actions reuse it. An OpenResultCallback holding this action receives the open result.
 */
package unnamed;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkItem;

public final class BookmarkOpenAction extends BookmarkAction {

    public final BookmarkItem bookmarkItem;
    public final BookmarkMenuOwner owner;

    public BookmarkOpenAction(BookmarkMenuOwner owner, BookmarkItem bookmarkItem) {
        this.bookmarkItem = bookmarkItem;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        BookmarkMenuOwner owner = this.owner;
        ChromeTabbedActivity activity = owner.activity;
        BookmarkOpener opener = owner.opener;
        // The opener is created lazily on first use.
        if (opener == null) {
            Profile profile = owner.tabModelSelector.l(false).b();
            // bookmarkModelSupplier must yield a BookmarkModel here, or the cast throws.
            BookmarkModel bookmarkModel = (BookmarkModel) owner.bookmarkModelSupplier.get();
            opener = new BookmarkOpener(profile, activity, bookmarkModel,
                    ProfileServices.get(profile.f(), ServiceKeys.DEFAULT), ActivityHelpers.from(activity));
            owner.opener = opener;
        }
        OpenResultCallback callback = new OpenResultCallback();
        callback.action = this;
        opener.open(bookmarkItem, callback);
    }
}
