// Stand-in for the callback that a ResultCallbackTask notifies (the code's name for it).
package unnamed;

public interface ResultCallback2 {
    void onResult(Object task);
}
