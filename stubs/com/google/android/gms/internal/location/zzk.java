// Stand-in for Play services location's internal result (obfuscated name): the call's status, in
// the field the code reads.
package com.google.android.gms.internal.location;

import com.google.android.gms.common.api.Status;

public class zzk {
    public Status q;
}
