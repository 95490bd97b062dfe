// Stand-in for Play services vision's Barcode.ContactInfo (the name the code gives it): a contact
// read from a barcode, in the obfuscated fields the code fills. Its parcel creator is the code's
// ContactInfoCreator.
package com.google.android.gms.vision.barcode;

import android.os.Parcelable;

import unnamed.ContactInfoCreator;

public class Barcode$ContactInfo {
    public static final Parcelable.Creator CREATOR = new ContactInfoCreator();

    public Barcode$PersonName q;
    public String r;
    public String s;
    public Barcode$Phone[] t;
    public Barcode$Email[] u;
    public String[] v;
    public Barcode$Address[] w;
}
