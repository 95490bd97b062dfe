// Stand-in for Play services vision's options object (play-services-vision is not served): the
// fields that its parcel creator fills, q, r, s and u ints and t a long.
package com.google.android.gms.internal.vision;

public class zzs {
    public int q;
    public int r;
    public int s;
    public long t;
    public int u;

    public zzs(int unused) {}
}
