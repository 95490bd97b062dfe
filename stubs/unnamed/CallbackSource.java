// Stand-in for Play services' continuation step: runs the handler's continuation on the finished
// task's result and hands the next task's outcome back to the handler.
package unnamed;

public class CallbackSource implements Runnable {
    public ResultTask task;
    public ExecutorResultHandler handler;

    @Override
    public void run() {
        ResultTask next;
        try {
            next = handler.continuation.then(task.result);
        } catch (Exception e) {
            handler.fail(e);
            return;
        }
        if (next == null) {
            handler.fail(new NullPointerException("Continuation returned null"));
        } else if (next.exception != null) {
            handler.fail(next.exception);
        } else if (next.completed) {
            handler.complete();
        } else {
            handler.publishValue(next.result);
        }
    }
}
