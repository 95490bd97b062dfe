// Stand-in for Play services cast's proxy of its remote cast service.
package unnamed;

import android.os.IBinder;

public class ServiceProxy extends BaseProxy {
    public static final String DESCRIPTOR = "unnamed.ServiceProxy";

    public ServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
