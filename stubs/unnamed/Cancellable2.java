// Stand-in for Play services' internal task listener: started with the completed task, and
// cancelable.
package unnamed;

public interface Cancellable2 {
    void start(ResultTask task);

    void cancel();
}
