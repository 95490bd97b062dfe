// Stand-in for the engine's service base that runs an implementation class named by the service
// (a ServiceDelegate): it creates the class by its name and hands it the service's start commands.
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BareServiceBase extends Service {
    private final String mImplClassName;
    private ServiceDelegate mImpl;

    protected BareServiceBase(String implClassName) {
        mImplClassName = implClassName;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            mImpl = (ServiceDelegate) Class.forName(mImplClassName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mImpl.service = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return mImpl.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        mImpl.stopForegroundNotification();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
