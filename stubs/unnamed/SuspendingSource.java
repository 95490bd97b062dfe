// Stand-in for the owner of a suspend function that ResumingContinuation re-enters (the code's
// name for it).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendingSource {
    Object runSuspending(ContinuationImpl continuation);
}
