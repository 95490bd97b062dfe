// Stand-in for the engine's wrapper of a task that a thread pool rejected (the code's name for it):
// runs it.
package unnamed;

public final class RejectedTaskRunner implements Runnable {
    public Runnable task;

    @Override
    public void run() {
        task.run();
    }
}
