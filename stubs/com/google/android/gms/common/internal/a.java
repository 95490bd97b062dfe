// Stand-in for Play services' base client of a remote service (the obfuscated name the code uses).
package com.google.android.gms.common.internal;

public class a {}
