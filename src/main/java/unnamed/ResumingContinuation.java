package unnamed;

public final class ResumingContinuation extends ContinuationFrame {
    public int result;
    public final SuspendingSource state;
    public Object value;

    public ResumingContinuation(SuspendingSource state, ContinuationFrame completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this call as a resumption before re-entering runSuspending.
        this.result |= Integer.MIN_VALUE;
        return this.state.runSuspending(this);
    }
}
