// Stand-in for Compose's span helper (the code's name for it): whether a text has a span of a type.
package unnamed;

import android.text.Spanned;

public final class SpanChecks {
    public static boolean hasSpan(Spanned text, Class type) {
        return text.nextSpanTransition(-1, text.length(), type) != text.length();
    }
}
