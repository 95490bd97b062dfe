/*
 * Wraps a received PropertyModel, the windowAndroid field and the callback in a
 * PermissionResultHandler. It passes that handler to window.c with the WRITE_EXTERNAL_STORAGE
 * permission name. The class keeps two window fields: windowAndroid goes into the handler, while
 * window receives the call.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class StoragePermissionConsumer implements Consumer {
    public WindowAndroid windowAndroid;
    public StoragePermissionCallback callback;
    public WindowAndroid window;

    @Override
    public final void accept(Object obj) {
        WindowAndroid windowAndroid = this.windowAndroid;
        StoragePermissionCallback permissionCallback = this.callback;
        WindowAndroid requestWindow = this.window;
        PropertyModel propertyModel = (PropertyModel) obj;
        PermissionResultHandler resultHandler = new PermissionResultHandler();
        resultHandler.window = windowAndroid;
        resultHandler.model = propertyModel;
        resultHandler.callback = permissionCallback;
        requestWindow.c(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, resultHandler);
    }
}
