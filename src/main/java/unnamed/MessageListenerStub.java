/*
 * Acts as a Binder for a message listener. onTransact decodes incoming calls and hands them to
 * onPostMessage or onMessageChannelReady, and each of these forwards to the callback's remote
 * binder. A forwarding method writes the interface token and arguments into an obtained Parcel,
 * calls transact with its own code, and rethrows any exception from the reply. Both parcels are
 * recycled in every case. Incoming codes are 2 and 3, while outgoing codes are 4 and 5.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class MessageListenerStub extends Binder implements MessageListener {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final void onPostMessage(MessageCallback callback, String message, Bundle extras) throws RemoteException {
            // The cast needs a MessageCallbackProxy; any other MessageCallback throws
            // ClassCastException.
            MessageCallbackProxy proxy = (MessageCallbackProxy) callback;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The writes must match the remote's read order: token, then string, then extras.
                data.writeInterfaceToken(MessageCallback.DESCRIPTOR);
                data.writeString(message);
                data.writeTypedObject(extras, 0);
                // transact returns false when the remote does not handle code 5, and that is
                // turned into a RemoteException.
                if (!proxy.remote.transact(5, data, reply, 0)) {
                    throw new RemoteException("Method onPostMessage is unimplemented.");
                }
                // Rethrows any exception the remote wrote into the reply.
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override
        public final void onMessageChannelReady(MessageCallback callback, Bundle extras) throws RemoteException {
            MessageCallbackProxy proxy = (MessageCallbackProxy) callback;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(MessageCallback.DESCRIPTOR);
                data.writeTypedObject(extras, 0);
                // Code 4 follows the same false-result handling as code 5.
                if (!proxy.remote.transact(4, data, reply, 0)) {
                    throw new RemoteException("Method onMessageChannelReady is unimplemented.");
                }
                reply.readException();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Every code in the call range must carry this interface's token.
            if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(MessageListener.DESCRIPTOR);
            }
            // Interface version query.
            if (code == 16777215) {
                reply.writeNoException();
                // Version 1 is the reported interface version.
                reply.writeInt(1);
                return true;
            }
            Parcelable.Creator creator = Bundle.CREATOR;
            if (code == 2) {
                // Code 2 reads the callback binder, then a typed Bundle that may be null.
                onMessageChannelReady(MessageCallbackStub.asInterface(data.readStrongBinder()), (Bundle) data.readTypedObject(creator));
                reply.writeNoException();
                return true;
            }
            if (code != 3) {
                // Codes other than 2, 3 and the version query go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
            // Code 3 reads the binder, the message string and the extras, in that order.
            onPostMessage(MessageCallbackStub.asInterface(data.readStrongBinder()), data.readString(), (Bundle) data.readTypedObject(creator));
            reply.writeNoException();
            return true;
        }
    }
