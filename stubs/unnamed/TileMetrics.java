// Stand-in for the engine's metrics of a bottom-sheet prompt: records the action taken.
package unnamed;

public final class TileMetrics {
    public static void record(int action, int source) {
        HistogramRecorder.recordEnumerated(action, source, "TileMetrics.Action");
    }
}
