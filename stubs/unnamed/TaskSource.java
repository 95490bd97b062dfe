// Stand-in for Play services' TaskCompletionSource: sets its task's result or failure.
package unnamed;

public class TaskSource {
    public final ResultTask task = new ResultTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
