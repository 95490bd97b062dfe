// Stand-in for the engine's bookmark model: a tree of bookmarks and folders under a root, with two
// permanent folders (the bookmarks bar, i; other bookmarks, p), and its observers (a).
package org.chromium.chrome.browser.bookmarks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.chromium.components.bookmarks.BookmarkId;
import org.chromium.components.bookmarks.BookmarkItem;

import unnamed.ObserverGroup;

public class BookmarkModel {
    public final ObserverGroup a = new ObserverGroup();
    private final HashMap<BookmarkId, BookmarkItem> mItems = new HashMap<>();
    private final HashMap<BookmarkId, ArrayList<BookmarkId>> mChildren = new HashMap<>();
    private long mNextId;
    private final BookmarkId mRoot;
    private final BookmarkId mBar;
    private final BookmarkId mOther;

    public BookmarkModel() {
        mRoot = put(null, "", null, true, true, 0);
        mBar = put(mRoot, "Bookmarks bar", null, true, true, 0);
        mOther = put(mRoot, "Other bookmarks", null, true, true, 0);
    }

    private BookmarkId put(BookmarkId parent, String title, String url, boolean folder, boolean permanent, int type) {
        BookmarkId id = new BookmarkId(mNextId++, type);
        mItems.put(id, new BookmarkItem(id, title, url, folder, parent, permanent));
        mChildren.put(id, new ArrayList<>());
        if (parent != null) mChildren.get(parent).add(id);
        return id;
    }

    public BookmarkId addFolder(BookmarkId parent, String title, int type) {
        return put(parent, title, null, true, false, type);
    }

    public BookmarkId addBookmark(BookmarkId parent, String title, String url) {
        return put(parent, title, url, false, false, parent.type);
    }

    /** getRootFolderId. */
    public BookmarkId t() {
        return mRoot;
    }

    /** The bookmarks bar folder. */
    public BookmarkId i() {
        return mBar;
    }

    /** The other bookmarks folder. */
    public BookmarkId p() {
        return mOther;
    }

    /** getBookmarkById. */
    public BookmarkItem j(BookmarkId id) {
        return mItems.get(id);
    }

    /** getChildIds. */
    public List<BookmarkId> l(BookmarkId folder) {
        return new ArrayList<>(mChildren.get(folder));
    }

    /** getTopLevelFolderIds of the given kinds (a bit mask; 511 all of them). */
    public List<BookmarkId> u(int kinds) {
        return l(mRoot);
    }
}
