// Stand-in for the engine's bookmark id: a number and a type (0 a normal bookmark, 1 a partner
// one, 2 a reading list entry).
package org.chromium.components.bookmarks;

public class BookmarkId {
    public final long id;
    public final int type;

    public BookmarkId(long id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BookmarkId && ((BookmarkId) other).id == id && ((BookmarkId) other).type == type;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + type;
    }
}
