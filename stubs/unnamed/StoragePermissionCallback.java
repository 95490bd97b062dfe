// Stand-in for the engine's receiver of a download dialog's storage permission answer.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface StoragePermissionCallback {
    void onPermissionResult(PropertyModel model, boolean granted);
}
