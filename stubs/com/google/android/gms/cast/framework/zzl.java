// Stand-in for Play services cast's zzl (the obfuscated framework option), which isn't served.
package com.google.android.gms.cast.framework;

import android.os.Parcelable;

import unnamed.EmptySafeParcelable;

public class zzl extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzl> CREATOR = new SkippingCreator<>(zzl.class, zzl::new);
}
