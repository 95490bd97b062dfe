// Stand-in for Play services' base binder proxy: a remote binder and its interface token; a call's
// data starts with the token, and the call waits for the reply and rethrows the remote's exception.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {
    public final IBinder remote;
    private final String mDescriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        mDescriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(mDescriptor);
        return parcel;
    }

    /** Sends the call and recycles its data. */
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
