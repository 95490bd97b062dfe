// Stand-in for the platform version that a library's code checks.
package unnamed;

import android.os.Build;

public final class SdkVersionHolder {
    public static final Integer sdkInt = Build.VERSION.SDK_INT;
}
