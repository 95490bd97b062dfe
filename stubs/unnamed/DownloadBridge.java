// Stand-in for the engine's download bridge of a download home: its context, the storage status it
// last read, and the statuses its refreshes showed.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class DownloadBridge {
    public final Context context;
    public int status;
    public final ArrayList<Integer> refreshedStatuses = new ArrayList<>();

    public DownloadBridge(Context context) {
        this.context = context;
    }

    public void refresh() {
        refreshedStatuses.add(status);
    }
}
