/*
 * Turns each OutgoingEvent into an EventRecord and schedules it. dispatch builds a DeliveryTarget,
 * stamps wall-clock and uptime times taken from dependencies, and encodes the payload with encoder
 * under payloadEncoding. It then hands a ScheduleTask carrying the target and the record to the
 * scheduler's executor. deliveryTarget, encoder and dependencies are dereferenced, so they must be
 * set before dispatch.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RequestDispatcher {
    public DeliveryTarget deliveryTarget;
    public String transportName;
    public Encoding payloadEncoding;
    public Transformer encoder;
    public TransportServices dependencies;

    /** Builds an event record for the request and hands it to the scheduler's executor. */
    public final void dispatch(OutgoingEvent request) {
        EventScheduler scheduler = dependencies.scheduler;
        Priority priority = request.priority;
        // Backend name and extras come from deliveryTarget, but priority comes from each request.
        DeliveryTargetBuilder targetBuilder = DeliveryTarget.builder();
        targetBuilder.setBackendName(deliveryTarget.backendName);
        targetBuilder.priority = priority;
        targetBuilder.extras = deliveryTarget.extras;
        DeliveryTarget options = targetBuilder.build();

        EventRecordBuilder recordBuilder = new EventRecordBuilder();

        // Metadata starts as an empty map, and this method adds nothing to it.
        recordBuilder.metadata = new HashMap<>();
        recordBuilder.eventMillis = dependencies.wallClock.getTime();
        recordBuilder.uptimeMillis = dependencies.uptimeClock.getTime();

        recordBuilder.transportName = transportName;
        // encoder.apply must return a byte array; any other result fails this cast.
        byte[] serializedMessage = (byte[]) encoder.apply(request.payload);
        recordBuilder.payload = new EncodedPayload(payloadEncoding, serializedMessage);
        recordBuilder.code = request.code;

        EventMetadata metadata = request.metadata;
        if (metadata != null) {
            // productId stays unset when the request has no metadata or the metadata has no
            // product id.
            Integer productId = metadata.productId;
            if (productId != null) {
                recordBuilder.productId = productId;
            }
        }
        EventRecord record = recordBuilder.build();
        Executor executor = scheduler.executor;
        ScheduleTask task = new ScheduleTask();
        task.scheduler = scheduler;
        task.target = options;
        task.record = record;
        // The record is only built on the calling thread; scheduling happens later, when the
        // executor runs the task.
        executor.execute(task);
    }
}
