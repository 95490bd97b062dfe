// Stand-in for Kotlin's Intrinsics.areEqual under the code's name: hands on to the Kotlin library.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
