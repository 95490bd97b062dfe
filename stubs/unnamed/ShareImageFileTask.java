// Stand-in for the engine's background task of a shared image: finds the image file under the
// shared images folder of the app's cache and hands its uri (null when there is no such file) to
// the share's callback.
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.Executor;

public final class ShareImageFileTask {
    public static final String IMAGE_DIR = "screenshot";

    private final ShareImageCallback mOwner;
    private final String mFilename;

    public ShareImageFileTask(ShareImageCallback owner, String filename) {
        mOwner = owner;
        mFilename = filename;
    }

    public void executeWithLocation(Executor executor, CodeLocation location) {
        executor.execute(() -> {
            File file = new File(new File(AppContext.context.getCacheDir(), IMAGE_DIR), mFilename);
            mOwner.resultCallback.onResult(file.isFile() ? Uri.fromFile(file) : null);
        });
    }
}
