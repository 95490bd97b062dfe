/*
 * Client-side Binder proxy that sends two calls of the GPU process callback interface to a remote
 * object: a synchronous surface request and a one-way input token delivery. Both write the
 * interface token first so the receiver can check which interface the call is for.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import org.chromium.content.common.InputTransferTokenWrapper;
import org.chromium.content.common.SurfaceWrapper;

public final class GpuProcessCallbackProxy implements GpuCallback {
    public IBinder mRemote;

    @Override
    public final SurfaceWrapper requestSurface(int i) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.chromium.content.common.IGpuProcessCallback");
            data.writeInt(i);
            this.mRemote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? SurfaceWrapper.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void sendInputToken(int i, InputTransferTokenWrapper inputTransferTokenWrapper) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.chromium.content.common.IGpuProcessCallback");
            data.writeInt(i);
            // The 1 marks the wrapper as present; it is written unconditionally, so the wrapper
            // must not be null.
            data.writeInt(1);
            inputTransferTokenWrapper.writeToParcel(data, 0);
            // A one-way call returns without waiting, and there is no reply parcel.
            this.mRemote.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
