/*
 * Binder interface for sending a named action with a Bundle of extras, paired with an
 * ActionCallback or a ReplyCallback; both calls may throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallbackInterface extends IInterface {
    void requestAction(String action, Bundle extras, ActionCallback callback) throws RemoteException;
    void requestActionWithReply(String action, Bundle extras, ReplyCallback callback) throws RemoteException;
}
