// Stand-in for androidx.pdf's check of the platform's SDK extension version (the code's name for
// it), handing on to SdkExtensions.
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class ExtensionVersion {
    public static boolean isAtLeast(int version) {
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S) >= version;
    }
}
