// Stand-in for androidx.browser's proxy of a remote custom tabs callback: its binder.
package unnamed;

import android.os.IBinder;

public final class MessageCallbackProxy implements MessageCallback {
    public final IBinder remote;

    public MessageCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
