// Stand-in for the shape that Play services vision's barcode parts below share here: one text,
// parcelled as it is, with a creator that makes the part from it.
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.Function;
import java.util.function.IntFunction;

public abstract class BarcodeText implements Parcelable {
    public static class Creator<T> implements Parcelable.Creator<T> {
        private final Function<String, T> make;
        private final IntFunction<T[]> arrays;

        public Creator(Function<String, T> make, IntFunction<T[]> arrays) {
            this.make = make;
            this.arrays = arrays;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            return make.apply(parcel.readString());
        }

        @Override
        public T[] newArray(int size) {
            return arrays.apply(size);
        }
    }

    public final String text;

    public BarcodeText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
    }
}
