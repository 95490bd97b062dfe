package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.cast.zzfm;
import com.google.android.gms.internal.cast.zzfn;

import java.util.ArrayList;

public final class CastSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList arrayList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001': {
                    arrayList = SafeParcelReader.createTypedList(parcel, header, zzfm.CREATOR);
                    continue;
                }
                case '\u0002': {
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case '\u0003': {
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzfn(arrayList, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfn[size];
    }
}
