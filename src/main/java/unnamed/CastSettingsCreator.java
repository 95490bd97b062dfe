package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.cast.zzfm;
import com.google.android.gms.internal.cast.zzfn;

import java.util.ArrayList;

public final class CastSettingsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        ArrayList arrayList = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001': {
                    arrayList = ParcelReader.createTypedList(parcel, header, zzfm.CREATOR);
                    continue;
                }
                case '\u0002': {
                    firstFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case '\u0003': {
                    secondFlag = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
            }
            ParcelReader.skipField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzfn(arrayList, firstFlag, secondFlag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzfn[size];
    }
}
