// Stand-in for the engine's callback of an int result (a dialog's action: 0 confirms).
package unnamed;

public interface ResultCallback3 {
    void onResult(int result);
}
