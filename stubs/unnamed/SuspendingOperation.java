// Stand-in for the owner of a suspend function that ResumeState re-enters (the code's name for it).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendingOperation {
    Object execute(ContinuationImpl continuation);
}
