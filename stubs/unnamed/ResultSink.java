// Stand-in for the engine's recorder of an operation under the code's name: coded reports, and
// for a tab removal which path started (and whether its dialog was off) and how it ended. Each
// recorder keeps what it needs.
package unnamed;

public interface ResultSink {
    default void report(int code, Object data) {}

    default void onStarted(int path, boolean flag) {}

    default void onFinished(int path, int result) {}
}
