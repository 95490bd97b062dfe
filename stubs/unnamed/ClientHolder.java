// Stand-in for Play services cast's client of a cast device: the one pending call waiting for the
// device's answer, under its lock; a replaced call fails with its status code.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ClientHolder {
    public final Object lock = new Object();
    public TaskSource pendingCompletion;

    public void failPending(int statusCode) {
        synchronized (lock) {
            if (pendingCompletion != null) {
                pendingCompletion.setException(new ApiException(new Status(statusCode)));
            }
            pendingCompletion = null;
        }
    }
}
