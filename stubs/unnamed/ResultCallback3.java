// Stand-in for a callback that takes a ResultValue (the code's name for it).
package unnamed;

public interface ResultCallback3 {
    void onResult(ResultValue result);
}
