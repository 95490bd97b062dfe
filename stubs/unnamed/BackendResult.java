// Stand-in for a remote service's backend answer (the code's name for it): the backend's name.
package unnamed;

public final class BackendResult {
    public final String backend;

    public BackendResult(String backend) {
        this.backend = backend;
    }
}
