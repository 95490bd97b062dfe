/*
 * Receives a file name from an asynchronous step. An empty name is reported to the result callback
 * as null; any other name starts a ShareImageFileTask for it on the background executor, tagged
 * with a code location.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ShareImageCallback implements Callback {
    public ShareResultCallback resultCallback;

    @Override
    public final void onResult(Object result) {
        String filename = (String) result;
        if (filename.isEmpty()) {
            resultCallback.onResult(null);
            return;
        }
        new ShareImageFileTask(this, filename).executeWithLocation(TaskExecutors.backgroundExecutor, CodeLocation.create(537, "org/chromium/components/browser_ui/share/ShareImageFileUtils.java", "onResult"));
    }
}
