// Stand-in for Play services cast's CastMediaOptions (the media options of the cast framework), which isn't served.
package com.google.android.gms.cast.framework.media;

import android.os.Parcelable;

import unnamed.EmptySafeParcelable;

public class CastMediaOptions extends EmptySafeParcelable {
    public static final Parcelable.Creator<CastMediaOptions> CREATOR = new SkippingCreator<>(CastMediaOptions.class, CastMediaOptions::new);
}
