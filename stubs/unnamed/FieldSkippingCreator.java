// Stand-in for the creator of a Play services safe-parcelable whose fields nothing here reads: it
// reads past the object's fields and makes an empty one.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.function.Supplier;

public final class FieldSkippingCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> mType;
    private final Supplier<T> mFactory;

    public FieldSkippingCreator(Class<T> type, Supplier<T> factory) {
        mType = type;
        mFactory = factory;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        while (parcel.dataPosition() < end) ParcelReader.skipField(parcel, parcel.readInt());
        ParcelReader.ensureAtEnd(parcel, end);
        return mFactory.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(mType, size);
    }
}
