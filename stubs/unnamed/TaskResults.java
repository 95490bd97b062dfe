// Stand-in for Play services' TaskUtil: sets the result when the status is a success, else fails
// the task with an ApiException of the status.
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class TaskResults {
    public static void setResultOrFail(Status status, Object result, TaskSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new ApiException(status));
        }
    }
}
