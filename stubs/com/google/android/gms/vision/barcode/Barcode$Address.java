// Stand-in for Play services vision's Barcode.Address (the name the code gives it): a postal address
// read from a barcode.
package com.google.android.gms.vision.barcode;

import android.os.Parcelable;

public class Barcode$Address extends BarcodeText {
    public static final Parcelable.Creator<Barcode$Address> CREATOR = new Creator<>(Barcode$Address::new, Barcode$Address[]::new);

    public Barcode$Address(String text) {
        super(text);
    }
}
