// Stand-in for Play services vision's Barcode.Phone (the name the code gives it): a phone number
// read from a barcode.
package com.google.android.gms.vision.barcode;

import android.os.Parcelable;

public class Barcode$Phone extends BarcodeText {
    public static final Parcelable.Creator<Barcode$Phone> CREATOR = new Creator<>(Barcode$Phone::new, Barcode$Phone[]::new);

    public Barcode$Phone(String text) {
        super(text);
    }
}
