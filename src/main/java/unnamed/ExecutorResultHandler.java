/*
 * Bridges callbacks onto a result task: start wraps a task and this handler in a CallbackSource
 * and runs it on the executor, while publishValue, fail and complete forward a value, an exception
 * or completion to resultFuture. The fields must be set before these calls; cancel always throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorResultHandler implements ResultListener2, Cancellable2, FailureListener, Completable {
    public ResultTask resultFuture;
    public Executor executor;
    public TaskContinuation continuation;

    @Override
    public final void complete() {
        this.resultFuture.setCompleted();
    }

    @Override
    public final void cancel() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void publishValue(Object obj) {
        this.resultFuture.setResult(obj);
    }

    @Override
    public final void start(ResultTask task) {
        CallbackSource runnable = new CallbackSource();
        runnable.task = task;
        runnable.handler = this;
        this.executor.execute(runnable);
    }

    @Override
    public final void fail(Exception exc) {
        this.resultFuture.setException(exc);
    }
}
