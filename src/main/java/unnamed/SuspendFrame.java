/*
 * Continuation frame for SuspendingHandler.process. On resumption it stores the resumed value,
 * sets the sign bit of flags and calls process(false, this) again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SuspendingHandler#process} that records the resumed value and
 * re-enters the call.
 */
public final class SuspendFrame extends ContinuationImpl {
    public final SuspendingHandler owner;
    public Object value;
    public int flags;
    public Session session;
    public boolean finished;

    public SuspendFrame(SuspendingHandler owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        // Setting bit 0x80000000 makes flags negative; this happens before re-entry, so process
        // sees it on the call below.
        flags |= 0x80000000;
        this.value = resumeValue;
        return owner.process(false, this);
    }
}
