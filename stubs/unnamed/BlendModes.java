// Stand-in for Compose's blend modes: Compose's code of a mode is the ordinal of Android's.
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    public static BlendMode fromCode(int code) {
        return BlendMode.values()[code];
    }
}
