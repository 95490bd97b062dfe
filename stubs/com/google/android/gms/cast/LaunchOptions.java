// Stand-in for Play services cast's LaunchOptions (the launch options of a receiver application), which isn't served. Nothing here reads its
// fields: it is an empty safe-parcel object.
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import unnamed.FieldSkippingCreator;

public class LaunchOptions implements Parcelable {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new FieldSkippingCreator<>(LaunchOptions.class, LaunchOptions::new);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
