package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

/** Whether the device has what backups with sign-ins need: a screen lock. */
public final class PermissionHelper {
    public final Fragment fragment;

    public PermissionHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public static boolean hasPermission(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
    }
}
