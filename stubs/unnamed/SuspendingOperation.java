// Stand-in for the owner of a suspend function that ResumeState re-enters (the code's name for it).
package unnamed;

public interface SuspendingOperation {
    Object execute(ContinuationFrame continuation);
}
