// Stand-in for Play services vision's Barcode.PersonName (the name the code gives it): a contact's name
// read from a barcode.
package com.google.android.gms.vision.barcode;

import android.os.Parcelable;

public class Barcode$PersonName extends BarcodeText {
    public static final Parcelable.Creator<Barcode$PersonName> CREATOR = new Creator<>(Barcode$PersonName::new, Barcode$PersonName[]::new);

    public Barcode$PersonName(String text) {
        super(text);
    }
}
