// Stand-in for Play services cast's zzl (the obfuscated framework option), which isn't served. Nothing here reads its
// fields: it is an empty safe-parcel object.
package com.google.android.gms.cast.framework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.FieldSkippingCreator;

public class zzl implements Parcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new FieldSkippingCreator<>(zzl.class, zzl::new);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
