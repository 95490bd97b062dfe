// Stand-in for androidx.core's API 33+ bundle helper: the typed Parcelable read.
package unnamed;

import android.os.Bundle;

public final class TypedBundleReader {
    public static Object read(Bundle bundle, Class cls, String key) {
        return bundle.getParcelable(key, cls);
    }
}
