// Stand-in for Play services cast's zzfm (the obfuscated internal cast setting entry), which isn't served. Nothing here reads its
// fields: it is an empty safe-parcel object.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.FieldSkippingCreator;

public class zzfm implements Parcelable {
    public static final Parcelable.Creator<zzfm> CREATOR = new FieldSkippingCreator<>(zzfm.class, zzfm::new);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
