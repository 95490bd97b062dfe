// Stand-in for Play services cast's LaunchOptions (the launch options of a receiver application), which isn't served.
package com.google.android.gms.cast;

import android.os.Parcelable;

import unnamed.EmptySafeParcelable;

public class LaunchOptions extends EmptySafeParcelable {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new SkippingCreator<>(LaunchOptions.class, LaunchOptions::new);
}
