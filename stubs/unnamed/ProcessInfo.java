// Stand-in for the tracing library's track of a process, as a trace context holds it.
package unnamed;

public abstract class ProcessInfo {
    public final int pid;
    public final String name;

    protected ProcessInfo(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }
}
