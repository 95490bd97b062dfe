// Stand-in for Play services' Api.AbstractClientBuilder: builds an API's client.
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class ApiClientBuilder {
    public abstract com.google.android.gms.common.internal.a createClient(Context context, Looper looper,
            ApiClientSettings clientSettings, Object apiOptions, ConnectionListener connectionCallbacks,
            ConnectionListener connectionFailedListener);
}
