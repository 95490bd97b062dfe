/*
 * When a ThreadPoolExecutor rejects a task, this handler wraps it in a RejectedTaskRunner and
 * posts that runner through PostTask with a code location, so the task is still handed on.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.chromium.base.task.PostTask;

public final class TaskRejectionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        SerialTaskExecutor trampoline = BackgroundTasks.SERIAL_EXECUTOR;
        RejectedTaskRunner runner = new RejectedTaskRunner();
        runner.task = r;
        PostTask.c(1, runner, CodeLocation.create(84, "org/chromium/base/task/AsyncTask.java", "rejectedExecution"));
    }
}
