// Stand-in for Play services cast's CastOptions, which isn't served: the options a cast session is
// set up with, under its safe-parcel field numbers.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

import java.util.List;

/**
 * Unlike Play services' CastOptions, a safe-parcelable built through its Builder and read through
 * getters, this stub is a plain holder: no parcel creator, and it stores each argument as given.
 */
public class CastOptions {
    public final String applicationId;
    public final List namespaces;
    public final boolean flag4;
    public final LaunchOptions launchOptions;
    public final boolean flag6;
    public final CastMediaOptions mediaOptions;
    public final boolean flag8;
    public final double volumeDelta;
    public final boolean flag10;
    public final boolean flag11;
    public final boolean flag12;
    public final List list13;
    public final boolean flag14;
    public final boolean flag16;
    public final zzj option17;
    public final zzl option18;
    public final boolean flag19;
    public final boolean flag20;

    public CastOptions(String applicationId, List namespaces, boolean flag4, LaunchOptions launchOptions,
            boolean flag6, CastMediaOptions mediaOptions, boolean flag8, double volumeDelta, boolean flag10,
            boolean flag11, boolean flag12, List list13, boolean flag14, boolean flag16, zzj option17,
            zzl option18, boolean flag19, boolean flag20) {
        this.applicationId = applicationId;
        this.namespaces = namespaces;
        this.flag4 = flag4;
        this.launchOptions = launchOptions;
        this.flag6 = flag6;
        this.mediaOptions = mediaOptions;
        this.flag8 = flag8;
        this.volumeDelta = volumeDelta;
        this.flag10 = flag10;
        this.flag11 = flag11;
        this.flag12 = flag12;
        this.list13 = list13;
        this.flag14 = flag14;
        this.flag16 = flag16;
        this.option17 = option17;
        this.option18 = option18;
        this.flag19 = flag19;
        this.flag20 = flag20;
    }
}
