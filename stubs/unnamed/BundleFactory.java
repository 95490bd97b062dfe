// Stand-in for androidx.core's bundleOf under the code's name: hands the pairs on to androidx.core,
// which puts each value by its type.
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class BundleFactory {
    public static Bundle bundleOf(NamedValue[] values) {
        Pair[] pairs = new Pair[values.length];
        for (int i = 0; i < values.length; i++) {
            pairs[i] = new Pair(values[i].key, values[i].value);
        }
        return BundleKt.bundleOf(pairs);
    }
}
