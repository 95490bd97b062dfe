// Stand-in for Kotlin's one-argument function type (the code's name for it, with map for invoke):
// it is a served kotlin Function1, so Kotlin callers (and ByteDoubleOperator) can invoke it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueMapper extends Function1 {
    Object map(Object value);

    @Override
    default Object invoke(Object value) {
        return map(value);
    }
}
