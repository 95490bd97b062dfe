// Stand-in for Kotlin's Unit under the code's name: hands on to the Kotlin library's instance.
package unnamed;

import kotlin.Unit;

public final class CoroutineResult {
    public static final Object UNIT = Unit.INSTANCE;
    public static final Object INSTANCE = UNIT;
    public static final Object VALUE = UNIT;
}
