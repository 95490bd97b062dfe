// Stand-in for a telemetry transport's scheduler (the code's name for it): keeps each event that is
// scheduled, with its delivery target, for the uploader; its tasks run on executor.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class EventScheduler {
    public Executor executor;
    public final List<DeliveryTarget> targets = new ArrayList<>();
    public final List<EventRecord> records = new ArrayList<>();

    public synchronized void schedule(DeliveryTarget target, EventRecord record) {
        targets.add(target);
        records.add(record);
    }
}
