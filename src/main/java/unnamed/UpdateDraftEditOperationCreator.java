/*
 * Rebuilds an UpdateDraftEditOperation from a parcel by reading a string and then a PdfAnnotation,
 * in that order. A null string becomes empty, and newArray returns a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.UpdateDraftEditOperation;
import androidx.pdf.annotation.models.PdfAnnotation;

public final class UpdateDraftEditOperationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = parcel.readString();
        if (string == null) {
            string = "";
        }
        return new UpdateDraftEditOperation(string, (PdfAnnotation) PdfAnnotation.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int i) {
        return new UpdateDraftEditOperation[i];
    }
}
