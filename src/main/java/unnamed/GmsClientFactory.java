/*
 * Builds a ServiceClient for a Google Play services API, passing the context, looper, client
 * settings and both connection listeners straight through; apiOptions must be a ClientApiOptions
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientFactory extends ApiClientBuilder {
    @Override
    public final com.google.android.gms.common.internal.a createClient(
            Context context,
            Looper looper,
            ApiClientSettings clientSettings,
            Object apiOptions,
            ConnectionListener connectionCallbacks,
            ConnectionListener connectionFailedListener) {
        ClientApiOptions apiOpts = (ClientApiOptions) apiOptions;
        return new ServiceClient(
                context,
                looper,
                clientSettings,
                connectionCallbacks,
                connectionFailedListener);
    }
}
