// Stand-in for Play services cast's CastMediaOptions (the media options of the cast framework), which isn't served. Nothing here reads its
// fields: it is an empty safe-parcel object.
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.FieldSkippingCreator;

public class CastMediaOptions implements Parcelable {
    public static final Parcelable.Creator<CastMediaOptions> CREATOR = new FieldSkippingCreator<>(CastMediaOptions.class, CastMediaOptions::new);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
