package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SuspendingOperation#execute} that records the resumed result and
 * re-enters the call.
 */
public final class ResumeState extends ContinuationImpl {
    public final SuspendingOperation owner;
    public Object result;
    public int flags;

    public ResumeState(SuspendingOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        flags |= 0x80000000;
        this.result = resumeResult;
        return owner.execute(this);
    }
}
