// Stand-in for Play services cast's internal settings object (obfuscated zzfn), which isn't served:
// its entries and two flags.
package com.google.android.gms.internal.cast;

import java.util.ArrayList;

public class zzfn {
    public final ArrayList entries;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public zzfn(ArrayList entries, boolean firstFlag, boolean secondFlag) {
        this.entries = entries;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
