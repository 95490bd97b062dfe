/*
 * A Binder client proxy. transactAndRecycle sends a filled parcel synchronously, rethrows any
 * exception that the remote side wrote into the reply, and always recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteProxy implements RemoteInterface, IInterface {
    public IBinder remote;

    public final void transactAndRecycle(Parcel parcel, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, parcel, reply, 0);
                reply.readException();
            } finally {
                // The request parcel is recycled here too, so callers must not touch it after the
                // call, even when the call fails.
                parcel.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Rethrows checked exceptions such as RemoteException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
