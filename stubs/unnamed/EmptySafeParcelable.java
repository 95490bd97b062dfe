// Stand-in for a Play services safe-parcelable whose fields nothing here reads: it is written as an
// empty safe-parcel object, and its creator reads past the object's fields and makes an empty one.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.lang.reflect.Array;
import java.util.function.Supplier;

public abstract class EmptySafeParcelable implements Parcelable {
    public static final class SkippingCreator<T> implements Parcelable.Creator<T> {
        private final Class<T> mType;
        private final Supplier<T> mFactory;

        public SkippingCreator(Class<T> type, Supplier<T> factory) {
            mType = type;
            mFactory = factory;
        }

        @Override
        public T createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            SafeParcelReader.ensureAtEnd(parcel, end);
            return mFactory.get();
        }

        @SuppressWarnings("unchecked")
        @Override
        public T[] newArray(int size) {
            return (T[]) Array.newInstance(mType, size);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
