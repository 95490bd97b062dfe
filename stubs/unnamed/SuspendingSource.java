// Stand-in for the owner of a suspend function that ResumingContinuation re-enters (the code's
// name for it).
package unnamed;

public interface SuspendingSource {
    Object runSuspending(ContinuationFrame continuation);
}
