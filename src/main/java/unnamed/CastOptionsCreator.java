/*
 * Rebuilds a CastOptions object from a Parcel in the SafeParcel layout. Reading the object header
 * gives the end position. Field records are then consumed one by one until that position, each
 * dispatched on its field id to the matching reader. Fields absent from the parcel keep their
 * defaults (null, false or 0.0), and unknown ids are skipped. All values then go to the
 * CastOptions constructor in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.zzj;
import com.google.android.gms.cast.framework.zzl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CastOptionsCreator implements Parcelable.Creator {
    public CastOptionsCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String stringValue = null;
        boolean flag6 = false;
        boolean flag8 = false;
        boolean flag10 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        boolean flag14 = false;
        boolean flag16 = false;
        boolean flag19 = false;
        boolean flag20 = false;
        LaunchOptions launchOptions = null;
        CastMediaOptions mediaOptions = null;
        ArrayList list13 = null;
        zzj parcelable17 = null;
        zzl parcelable18 = null;
        double doubleValue = 0.0;
        boolean flag4 = false;
        ArrayList list3 = null;
        // Each pass consumes exactly one field record, so the loop ends once the position reaches
        // the end taken from the header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which carry the field id;
            // the readers still get the full header.
            switch ((char) header) {
                case 2:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    continue;
                case 3:
                    list3 = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 4:
                    flag4 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    launchOptions = (LaunchOptions) SafeParcelReader.createParcelable(parcel, header, LaunchOptions.CREATOR);
                    continue;
                case 6:
                    flag6 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 7:
                    mediaOptions = (CastMediaOptions) SafeParcelReader.createParcelable(parcel, header, CastMediaOptions.CREATOR);
                    continue;
                case 8:
                    flag8 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 9:
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    // Nothing follows the switch inside the loop, so break here behaves the same
                    // as continue: the while condition is simply tested again.
                    break;
                case 10:
                    flag10 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 11:
                    flag11 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 12:
                    flag12 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 13:
                    list13 = SafeParcelReader.createStringList(parcel, header);
                    continue;
                case 14:
                    flag14 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 15:
                    // Field 15 is read and its result dropped; reading it still advances the
                    // parcel past that field, so the next header lines up.
                    SafeParcelReader.createParcel(parcel, header);
                    break;
                case 16:
                    flag16 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 17:
                    parcelable17 = (zzj) SafeParcelReader.createParcelable(parcel, header, zzj.CREATOR);
                    continue;
                case 18:
                    parcelable18 = (zzl) SafeParcelReader.createParcelable(parcel, header, zzl.CREATOR);
                    continue;
                case 19:
                    flag19 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 20:
                    flag20 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                default:
                    // Skipping unknown ids keeps parcels that carry extra fields decodable instead
                    // of misreading the next header.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Fails when the reads did not stop exactly at the end position, which catches a truncated
        // or misaligned parcel.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The order must match the constructor's parameters: ids 2 to 20 in ascending order, with
        // field 15 left out and field 9 supplying the double.
        return new CastOptions(stringValue, list3, flag4, launchOptions, flag6, mediaOptions, flag8, doubleValue,
                flag10, flag11, flag12, list13, flag14, flag16, parcelable17, parcelable18, flag19, flag20);
    }

    @Override
    public final Object[] newArray(int size) {
        // Needed by Parcelable.Creator to make typed arrays; every slot starts as null.
        return new CastOptions[size];
    }
}
