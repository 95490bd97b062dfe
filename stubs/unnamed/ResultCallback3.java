// Stand-in for the engine's result callback under the code's name: it is handed a result, an int
// (a dialog's action: 0 confirms) or a ResultValue, as its callers give.
package unnamed;

public interface ResultCallback3 {
    void onResult(Object result);
}
