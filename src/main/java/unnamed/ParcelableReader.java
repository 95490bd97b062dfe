/*
 * From API 34, delegates to TypedBundleReader. Earlier versions read the untyped parcelable and
 * return it only when it is an instance of cls, else null.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;

public abstract class ParcelableReader {
    public static Object getParcelable(Bundle bundle, Class cls, String str) {
        if (Build.VERSION.SDK_INT >= 34) {
            return TypedBundleReader.read(bundle, cls, str);
        }
        Object parcelable = bundle.getParcelable(str);
        if (cls.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }
}
