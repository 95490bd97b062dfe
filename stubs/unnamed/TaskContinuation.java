// Stand-in for Play services' SuccessContinuation: the next task, from a task's result.
package unnamed;

public interface TaskContinuation {
    ResultTask then(Object result) throws Exception;
}
