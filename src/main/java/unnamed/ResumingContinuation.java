/*
 * Continuation for SuspendingSource.runSuspending. On resume it stores the incoming value, sets
 * the top bit of result, and calls runSuspending again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int result;
    public final SuspendingSource state;
    public Object value;

    public ResumingContinuation(SuspendingSource state, ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.result |= Integer.MIN_VALUE;
        return this.state.runSuspending(this);
    }
}
