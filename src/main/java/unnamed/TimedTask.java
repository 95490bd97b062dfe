/*
 * A ScheduledTaskBase with no additions; its constructor passes every argument through unchanged.
 */
package unnamed;

public final class TimedTask extends ScheduledTaskBase {
    public TimedTask(long startMs, long endMs, String name, SchedulerConfig schedulerConfig) {
        super(startMs, endMs, name, schedulerConfig);
    }
}
