// Stand-in for Kotlin's compiled-coroutine continuation base (the code's name for it): hands on to
// the served kotlin-stdlib's ContinuationImpl, which resumes the frame through invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationFrame extends ContinuationImpl {
    public ContinuationFrame(Continuation completion) {
        super(completion);
    }
}
