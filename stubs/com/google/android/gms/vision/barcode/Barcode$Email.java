// Stand-in for Play services vision's Barcode.Email (the name the code gives it): an email address
// read from a barcode.
package com.google.android.gms.vision.barcode;

import android.os.Parcelable;

public class Barcode$Email extends BarcodeText {
    public static final Parcelable.Creator<Barcode$Email> CREATOR = new Creator<>(Barcode$Email::new, Barcode$Email[]::new);

    public Barcode$Email(String text) {
        super(text);
    }
}
