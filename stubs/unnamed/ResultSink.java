// Stand-in for the engine's recorder of a tab removal: which path started (and whether its dialog
// was off), and how it ended.
package unnamed;

public interface ResultSink {
    void onStarted(int path, boolean flag);

    void onFinished(int path, int result);
}
