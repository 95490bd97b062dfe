/*
 * Writes accountName, sessionId, a zero int and the default ApiMetadata into a parcel and sends it
 * as call 14 through the service proxy. Only after sending is the completion source stored in the
 * holder.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

/** Sends two strings to the remote service and keeps the task to be completed later. */
public final class ConnectCallOp implements java.util.function.BiConsumer {

    public ClientHolder client;

    public String accountName;

    public String sessionId;

    @Override
    public final void accept(Object serviceClient, Object completion) {
        TaskSource completionSource = (TaskSource) completion;
        com.google.android.gms.common.internal.a gmsClient = (ServiceClient) serviceClient;
        ClientHolder holder = client;
        String accountName = this.accountName;
        String sessionId = this.sessionId;
        BaseProxy proxy = (ServiceProxy) gmsClient.i();
        ApiMetadata metadata = ApiMetadataProvider.getDefault();
        Parcel parcel = proxy.obtainParcel();
        parcel.writeString(accountName);
        parcel.writeString(sessionId);
        parcel.writeInt(0);
        ParcelHelper.writeParcelable(parcel, metadata);
        proxy.transact(parcel, 14);
        // Under the holder's lock, an earlier pending completion is failed with a fixed code
        // first, so at most one stays pending.
        synchronized (holder.lock) {
            if (holder.pendingCompletion != null) {
                holder.failPending(2477);
            }
            holder.pendingCompletion = completionSource;
        }
    }
}
