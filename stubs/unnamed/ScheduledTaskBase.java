// Stand-in for a task scheduler's task base (the code's name for it): a named task with its start
// and end times and the scheduler configuration it runs under.
package unnamed;

public abstract class ScheduledTaskBase {
    public final long startMs;
    public final long endMs;
    public final String name;
    public final SchedulerConfig config;

    public ScheduledTaskBase(long startMs, long endMs, String name, SchedulerConfig config) {
        this.startMs = startMs;
        this.endMs = endMs;
        this.name = name;
        this.config = config;
    }
}
