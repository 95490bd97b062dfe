// Stand-in for a Play services API's client of its remote service, made from the context, looper,
// settings and listeners it is given.
package unnamed;

import android.content.Context;
import android.os.Looper;

public class ServiceClient extends com.google.android.gms.common.internal.a {
    public final Context context;
    public final Looper looper;
    public final ApiClientSettings settings;
    public final ConnectionListener connectionCallbacks;
    public final ConnectionListener connectionFailedListener;

    public ServiceClient(Context context, Looper looper, ApiClientSettings settings,
            ConnectionListener connectionCallbacks, ConnectionListener connectionFailedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
    }
}
