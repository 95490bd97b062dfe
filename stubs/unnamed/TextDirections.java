// Stand-in for Compose's text direction helper (the code's name for it): the platform heuristic of
// a text direction (0 ltr, 1 rtl, 2 first strong ltr, 3 first strong rtl, 4 any rtl, 5 locale).
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirections {
    public static TextDirectionHeuristic heuristicFor(int textDirection) {
        switch (textDirection) {
            case 0: return TextDirectionHeuristics.LTR;
            case 1: return TextDirectionHeuristics.RTL;
            case 3: return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4: return TextDirectionHeuristics.ANYRTL_LTR;
            case 5: return TextDirectionHeuristics.LOCALE;
            default: return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
