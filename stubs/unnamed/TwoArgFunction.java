// Stand-in for Kotlin's two-argument function type (the code's name for it): a served kotlin
// Function2, so Kotlin callers can invoke it.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface TwoArgFunction extends Function2<Object, Object, Object> {}
