// Stand-in for androidx.browser's post message service interface of a custom tabs client.
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface MessageListener extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.IPostMessageService";

    void onMessageChannelReady(MessageCallback callback, Bundle extras) throws RemoteException;

    void onPostMessage(MessageCallback callback, String message, Bundle extras) throws RemoteException;
}
