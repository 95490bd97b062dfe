// Stand-in for Kotlin coroutines' launched coroutine: a job that is also the continuation of its
// body, in its context.
package unnamed;

public class LaunchedJob implements Continuation {
    public final CoroutineContext context;

    public LaunchedJob(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
