/*
 * Rebuilds ImageHints from a SafeParcelable-encoded Parcel: it reads field headers until the
 * object's end, keeps the type, width and height ints by field id, and skips other fields.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // The returned value is the end position of the object, and it bounds the loop below.
        int header = SafeParcelReader.validateObjectHeader(source);
        // Any field that is missing from the parcel stays 0 in the result.
        int width = 0;
        int height = 0;
        int type = 0;
        while (source.dataPosition() < header) {
            int field = source.readInt();
            // The low 16 bits of the field header hold the field id.
            switch ((char) field) {
                case 2:
                    type = SafeParcelReader.readInt(source, field);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(source, field);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(source, field);
                    break;
                default:
                    // Unknown ids are skipped, not rejected, so a parcel that carries extra fields
                    // still parses.
                    SafeParcelReader.skipUnknownField(source, field);
                    break;
            }
        }
        // This throws if reading did not stop exactly at the object's end.
        SafeParcelReader.ensureAtEnd(source, header);
        // The constructor takes type first, while the wire ids run type 2, width 3, height 4.
        return new ImageHints(type, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
