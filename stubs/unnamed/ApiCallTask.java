// Stand-in for Play services' task API call: a call of a given kind that the API manager executes
// on a connection, resolving its task source.
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class ApiCallTask {
    public final int type;
    public final TaskSource resultSource;

    public ApiCallTask(int type, TaskSource resultSource) {
        this.type = type;
        this.resultSource = resultSource;
    }

    public abstract Feature[] getFeatures(ConnectionClient connectionClient);

    public abstract boolean hasRegistration(ConnectionClient connectionClient);

    public abstract int getMethodKey(ConnectionClient connectionClient);

    public abstract void onStatus(CallStatus status, boolean z);

    public abstract void execute(ConnectionClient connectionClient);
}
