// Stand-in for androidx.browser's custom tabs callback stub: a binder as the callback interface,
// the local one when the binder is in this process, else a proxy of it.
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class MessageCallbackStub {
    public static MessageCallback asInterface(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(MessageCallback.DESCRIPTOR);
        return local instanceof MessageCallback ? (MessageCallback) local : new MessageCallbackProxy(binder);
    }
}
