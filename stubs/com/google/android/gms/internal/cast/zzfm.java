// Stand-in for Play services cast's zzfm (the obfuscated internal cast setting entry), which isn't served.
package com.google.android.gms.internal.cast;

import android.os.Parcelable;

import unnamed.EmptySafeParcelable;

public class zzfm extends EmptySafeParcelable {
    public static final Parcelable.Creator<zzfm> CREATOR = new SkippingCreator<>(zzfm.class, zzfm::new);
}
