package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.framework.media.ImageHints;

/**
 * Builds ImageHints from field ids 2 (type), 3 (width) and 4 (height); a missing field stays 0.
 */
public final class ImageHintsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        // The returned value is the position where this object's data ends; fields are read until
        // then.
        int header = ParcelReader.readObjectEnd(source);
        int width = 0;
        int height = 0;
        int type = 0;
        while (source.dataPosition() < header) {
            int field = source.readInt();
            // The low 16 bits of the field header hold the field id.
            switch ((char) field) {
                case 2:
                    type = ParcelReader.readInt(source, field);
                    break;
                case 3:
                    width = ParcelReader.readInt(source, field);
                    break;
                case 4:
                    height = ParcelReader.readInt(source, field);
                    break;
                default:
                    // Unknown field ids are skipped instead of failing.
                    ParcelReader.skipField(source, field);
                    break;
            }
        }
        // Checks that reading stopped exactly at the recorded end.
        ParcelReader.ensureAtEnd(source, header);
        return new ImageHints(type, width, height);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ImageHints[size];
    }
}
