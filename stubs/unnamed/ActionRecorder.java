// Stand-in for the engine's user action metrics; no metrics are kept here.
package unnamed;

public final class ActionRecorder {
    public static void record(String action) {}
}
