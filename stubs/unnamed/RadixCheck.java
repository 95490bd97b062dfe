// Stand-in for Kotlin's checkRadix under the code's name: hands on to the Kotlin library, which
// refuses a radix outside 2..36.
package unnamed;

import kotlin.text.CharsKt;

public final class RadixCheck {
    public static int check(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
