// Stand-in for the owner of a suspend function that SuspendFrame re-enters (the code's name for it).
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendingHandler {
    Object process(boolean first, ContinuationImpl continuation);
}
