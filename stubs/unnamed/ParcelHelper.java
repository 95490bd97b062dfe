// Stand-in for Play services' parcel helper of its binder proxies: a parcelable argument is a 1 and
// its data, or a 0 for none.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
