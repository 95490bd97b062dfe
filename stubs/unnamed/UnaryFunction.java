// Stand-in for Kotlin's one-argument function type (the code's name for it, with apply for
// invoke): it is a served kotlin Function1, so Kotlin callers can invoke it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
