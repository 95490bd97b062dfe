// Stand-in for Kotlin coroutines' scope coroutine of a flow: runs under the caller's continuation
// and context.
package unnamed;

public class CoroutineWrapper implements Continuation {
    public final Continuation caller;
    public final CoroutineContext context;

    public CoroutineWrapper(Continuation caller, CoroutineContext context) {
        this.caller = caller;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
