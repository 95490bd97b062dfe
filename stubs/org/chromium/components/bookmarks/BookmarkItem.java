// Stand-in for the engine's bookmark: its title (a), url, id (c), whether it is a folder (d), its
// parent (e), and whether it is a permanent folder that the user can't remove.
package org.chromium.components.bookmarks;

public class BookmarkItem {
    public final String a;
    public final String url;
    public final BookmarkId c;
    public final boolean d;
    public final BookmarkId e;
    public final boolean permanent;

    public BookmarkItem(BookmarkId id, String title, String url, boolean isFolder, BookmarkId parentId,
            boolean permanent) {
        c = id;
        a = title;
        this.url = url;
        d = isFolder;
        e = parentId;
        this.permanent = permanent;
    }
}
