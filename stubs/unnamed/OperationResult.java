// Stand-in for a remote service's operation result (the code's name for it): its nine fields in
// message order.
package unnamed;

public final class OperationResult {
    public final int mutation;
    public final int result;
    public final long version;
    public final TimestampValue timestamp;
    public final ErrorInfo error;
    public final DetailsValue details;
    public final int source;
    public final int datacenter;
    public final BackendResult backend;

    public OperationResult(int mutation, int result, long version, TimestampValue timestamp, ErrorInfo error,
            DetailsValue details, int source, int datacenter, BackendResult backend) {
        this.mutation = mutation;
        this.result = result;
        this.version = version;
        this.timestamp = timestamp;
        this.error = error;
        this.details = details;
        this.source = source;
        this.datacenter = datacenter;
        this.backend = backend;
    }
}
