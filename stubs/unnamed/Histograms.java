// Stand-in for the engine's histogram recorder: counts the samples of each histogram.
package unnamed;

import java.util.HashMap;

public final class Histograms {
    public static final HashMap<String, Integer> counts = new HashMap<>();

    public static void recordEnum(int sample, int boundary, String name) {
        counts.merge(name + "." + sample, 1, Integer::sum);
    }
}
