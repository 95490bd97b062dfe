/*
 * Reads a zzs from a safe-parcel stream. Each field header carries its id in the low 16 bits: ids
 * 2 to 6 are read into locals, unknown ids are skipped, and the read must end exactly at the
 * object's end. Fields missing from the parcel stay 0, so a parcel with only field 5 sets t and
 * leaves the other four at zero.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzs;

public final class VisionOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long j = 0;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The zzs is built only after the whole stream is read, so the order of fields in the
        // parcel does not matter.
        zzs options = new zzs(0);
        options.q = i4;
        options.r = i3;
        options.s = i2;
        options.t = j;
        options.u = i;
        return options;
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzs[i];
    }
}
