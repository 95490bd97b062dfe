// Stand-in for a telemetry transport's scheduling task (the code's name for it): hands the event to
// the scheduler when it runs.
package unnamed;

public final class ScheduleTask implements Runnable {
    public EventScheduler scheduler;
    public DeliveryTarget target;
    public EventRecord record;

    @Override
    public void run() {
        scheduler.schedule(target, record);
    }
}
