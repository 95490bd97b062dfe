// Stand-in for the engine's storage status of downloads, read from the context: 1 when the
// external storage is mounted and writable, 0 when not.
package unnamed;

import android.content.Context;
import android.os.Environment;

public final class StatusProvider {
    private StatusProvider() {}

    public static StatusProvider from(Context context) {
        return new StatusProvider();
    }

    public int getStatus() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? 1 : 0;
    }
}
