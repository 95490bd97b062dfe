// Stand-in for androidx.pdf's annotation (not served): the page that it is on and its bounds, as
// a parcel carries them.
package androidx.pdf.annotation.models;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

public class PdfAnnotation implements Parcelable {
    public static final Parcelable.Creator<PdfAnnotation> CREATOR = new Parcelable.Creator<PdfAnnotation>() {
        @Override
        public PdfAnnotation createFromParcel(Parcel parcel) {
            return new PdfAnnotation(parcel.readInt(), new RectF(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat()));
        }

        @Override
        public PdfAnnotation[] newArray(int size) {
            return new PdfAnnotation[size];
        }
    };

    public final int pageNum;
    public final RectF bounds;

    public PdfAnnotation(int pageNum, RectF bounds) {
        this.pageNum = pageNum;
        this.bounds = bounds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(pageNum);
        parcel.writeFloat(bounds.left);
        parcel.writeFloat(bounds.top);
        parcel.writeFloat(bounds.right);
        parcel.writeFloat(bounds.bottom);
    }
}
