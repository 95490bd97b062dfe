// Stand-in for the engine's recorder of tooltip metrics: counts each (event, value).
package unnamed;

import java.util.HashMap;

public final class TooltipMetrics {
    public static final HashMap<String, Integer> counts = new HashMap<>();

    public static void record(int event, int value) {
        counts.merge(event + "." + value, 1, Integer::sum);
    }
}
