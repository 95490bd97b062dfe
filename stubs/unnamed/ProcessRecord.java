// Stand-in for the tracing library's process track of a trace context.
package unnamed;

public final class ProcessRecord extends ProcessInfo {
    public Object owner;

    public ProcessRecord(Object owner, int pid, String name) {
        super(pid, name);
        this.owner = owner;
    }
}
