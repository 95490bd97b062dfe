// Stand-in for the engine's metrics recorder. Metrics are the engine's and not recorded here.
package unnamed;

public final class HistogramRecorder {
    public static void recordEnumerated(int sample, int max, String name) {}

    public static void recordBoolean(String name, boolean sample) {}
}
