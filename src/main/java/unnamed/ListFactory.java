/*
 * A Function that ignores its argument and returns a new, empty ArrayList on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Function;

public final class ListFactory implements Function {
    @Override
    public final Object apply(Object obj) {
        return new ArrayList<>();
    }
}
