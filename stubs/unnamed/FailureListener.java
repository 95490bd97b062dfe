// Stand-in for Play services' OnFailureListener: is handed a task's failure.
package unnamed;

public interface FailureListener {
    void fail(Exception exception);
}
