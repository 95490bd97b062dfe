// Stand-in for Play services cast's zzj (the obfuscated framework option), which isn't served. Nothing here reads its
// fields: it is an empty safe-parcel object.
package com.google.android.gms.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.FieldSkippingCreator;

public class zzj implements Parcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new FieldSkippingCreator<>(zzj.class, zzj::new);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
