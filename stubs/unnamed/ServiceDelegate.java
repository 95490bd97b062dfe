// Stand-in for the engine's implementation part of a service (see BareServiceBase): the service it
// runs in, its start commands and the end of its foreground notification.
package unnamed;

import android.content.Intent;

public abstract class ServiceDelegate {
    public BareServiceBase service;

    public abstract int onStartCommand(Intent intent, int flags, int startId);

    public void stopForegroundNotification() {}
}
