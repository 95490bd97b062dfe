// Stand-in for Play services' base client of a remote service (the obfuscated name the code uses).
package com.google.android.gms.common.internal;

import android.os.IInterface;

public class a {
    /** The remote service's interface once connected; null before. */
    public IInterface service;

    /** getService. */
    public IInterface i() {
        return service;
    }
}
