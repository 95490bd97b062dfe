// Stand-in for the engine's permission request callback.
package org.chromium.ui.permissions;

public interface PermissionCallback {
    void onRequestPermissionsResult(String[] permissions, int[] grantResults);
}
