// Stand-in for the engine's bookmark opener of a browser window: opens a bookmark's url in the
// browser, then tells the callback whether it did (a folder or a bookmark without a url is not
// opened).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.bookmarks.BookmarkItem;

public class BookmarkOpener {
    public final Profile profile;
    public final Activity activity;
    public final BookmarkModel bookmarkModel;
    public final Object profileService;
    public final Object messageHost;

    public BookmarkOpener(Profile profile, Activity activity, BookmarkModel bookmarkModel, Object profileService,
            Object messageHost) {
        this.profile = profile;
        this.activity = activity;
        this.bookmarkModel = bookmarkModel;
        this.profileService = profileService;
        this.messageHost = messageHost;
    }

    public void open(BookmarkItem item, Callback callback) {
        boolean opens = !item.d && item.url != null;
        if (opens) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url), activity, activity.getClass()));
        }
        callback.onResult(opens);
    }
}
