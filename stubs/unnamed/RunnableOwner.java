// Stand-in for the owner whose pending work a delegating task runs.
package unnamed;

public interface RunnableOwner {
    void runPending();
}
