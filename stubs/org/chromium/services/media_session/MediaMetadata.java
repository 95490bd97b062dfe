// Stand-in for the engine's MediaMetadata: title, artist, album and source title of a media session.
package org.chromium.services.media_session;

import android.text.TextUtils;

public final class MediaMetadata {
    public final String a;
    public final String b;
    public final String c;
    public final String d;

    public MediaMetadata(String title, String artist, String album, String sourceTitle) {
        a = title;
        b = artist;
        c = album;
        d = sourceTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof MediaMetadata)) return false;
        MediaMetadata m = (MediaMetadata) o;
        return TextUtils.equals(a, m.a) && TextUtils.equals(b, m.b) && TextUtils.equals(c, m.c) && TextUtils.equals(d, m.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
