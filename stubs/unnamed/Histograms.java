// Stand-in for the engine's histogram recorder under another name: HistogramRecorder keeps the
// samples.
package unnamed;

public final class Histograms {
    public static void recordEnum(int sample, int boundary, String name) {
        HistogramRecorder.recordEnumerated(sample, boundary, name);
    }
}
