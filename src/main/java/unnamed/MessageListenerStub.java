package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Binder for MessageListener. Each call is forwarded to the given callback, which must be a
 * MessageCallbackProxy.
 */
public final class MessageListenerStub extends Binder implements MessageListener {
        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final void onPostMessage(MessageCallback callback, String str, Bundle bundle) throws RemoteException {
            MessageCallbackProxy proxy = (MessageCallbackProxy) callback;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                // The writes must match the remote's read order: token, then string, then bundle.
                obtain.writeInterfaceToken(MessageCallback.DESCRIPTOR);
                obtain.writeString(str);
                obtain.writeTypedObject(bundle, 0);
                // Codes 5 and 4 belong to the callback's interface, not to this listener's codes 2
                // and 3.
                if (!proxy.remote.transact(5, obtain, obtain2, 0)) {
                    throw new RemoteException("Method onPostMessage is unimplemented.");
                }
                // readException rethrows any exception the remote wrote back. The finally block
                // recycles both parcels on every path.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override
        public final void onMessageChannelReady(MessageCallback callback, Bundle bundle) throws RemoteException {
            MessageCallbackProxy proxy = (MessageCallbackProxy) callback;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(MessageCallback.DESCRIPTOR);
                obtain.writeTypedObject(bundle, 0);
                if (!proxy.remote.transact(4, obtain, obtain2, 0)) {
                    throw new RemoteException("Method onMessageChannelReady is unimplemented.");
                }
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        }

        @Override // android.os.Binder
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Every code in the call range must carry this interface's token.
            if (i >= IBinder.FIRST_CALL_TRANSACTION && i <= IBinder.LAST_CALL_TRANSACTION) {
                parcel.enforceInterface(MessageListener.DESCRIPTOR);
            }
            // Interface version query.
            if (i == 16777215) {
                parcel2.writeNoException();
                parcel2.writeInt(1);
                return true;
            }
            Parcelable.Creator creator = Bundle.CREATOR;
            if (i == 2) {
                onMessageChannelReady(MessageCallbackStub.asInterface(parcel.readStrongBinder()), (Bundle) parcel.readTypedObject(creator));
                parcel2.writeNoException();
                return true;
            }
            // Any code other than 2 and 3 goes to Binder's default handling.
            if (i != 3) {
                return super.onTransact(i, parcel, parcel2, i2);
            }
            onPostMessage(MessageCallbackStub.asInterface(parcel.readStrongBinder()), parcel.readString(), (Bundle) parcel.readTypedObject(creator));
            parcel2.writeNoException();
            return true;
        }
    }
