// Stand-in for the engine's metrics recorder: keeps each histogram's samples.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HistogramRecorder {
    public static final HashMap<String, List<Object>> samples = new HashMap<>();

    public static void recordBoolean(String name, boolean sample) {
        samples.computeIfAbsent(name, k -> new ArrayList<>()).add(sample);
    }

    /**
     * Ignores max: every sample is stored as given.
     */
    public static void recordEnumerated(int sample, int max, String name) {
        samples.computeIfAbsent(name, k -> new ArrayList<>()).add(sample);
    }
}
