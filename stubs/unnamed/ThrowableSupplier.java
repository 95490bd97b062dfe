// Stand-in for Kotlin's no-argument function type (the code's name for it, with get for invoke):
// it is a served kotlin Function0, so Kotlin callers can invoke it.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ThrowableSupplier extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}
