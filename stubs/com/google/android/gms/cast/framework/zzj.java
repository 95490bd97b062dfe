// Stand-in for Play services cast's zzj (the obfuscated framework option), which isn't served.
package com.google.android.gms.cast.framework;

import android.os.Parcelable;

import unnamed.EmptySafeParcelable;

public class zzj extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new SkippingCreator<>(zzj.class, zzj::new);
}
