// Stand-in for Kotlin's equality intrinsic (the code's name for it): hands on to the served
// kotlin-stdlib.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectsUtil {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
