// Stand-in for Compose's boring-layout helper of Android 13 and later (the code's name for it),
// handing on to BoringLayout.isBoring with the text direction heuristic.
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringLayoutCompat {
    /** The metrics of a text that fits a boring layout, or null. */
    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        return BoringLayout.isBoring(text, paint, heuristic, false, null);
    }
}
