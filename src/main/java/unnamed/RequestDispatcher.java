package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RequestDispatcher {
    public DeliveryTarget requestConfig;
    public String clientId;
    public Encoding authContext;
    public Transformer encoder;
    public TransportServices dependencies;

    /** Builds an event record for the request and hands it to the scheduler's executor. */
    public final void dispatch(OutgoingEvent request) {
        EventScheduler executorProvider = dependencies.scheduler;
        Priority priority = request.priority;
        // Backend name and extras come from requestConfig, but priority comes from each request.
        DeliveryTargetBuilder configOptionsBuilder = DeliveryTarget.builder();
        configOptionsBuilder.setBackendName(requestConfig.backendName);
        configOptionsBuilder.priority = priority;
        configOptionsBuilder.extras = requestConfig.extras;
        DeliveryTarget options = configOptionsBuilder.build();

        EventRecordBuilder credentialBuilder = new EventRecordBuilder();

        credentialBuilder.metadata = new HashMap<>();
        // Wall time and uptime are both taken on the calling thread at dispatch, not when the task
        // runs.
        credentialBuilder.eventMillis = dependencies.wallClock.getTime();
        credentialBuilder.uptimeMillis = dependencies.uptimeClock.getTime();

        credentialBuilder.transportName = clientId;
        // The payload is encoded before the hand-off, so encoder exceptions reach the caller.
        byte[] serializedMessage = (byte[]) encoder.apply(request.payload);
        credentialBuilder.payload = new EncodedPayload(authContext, serializedMessage);
        credentialBuilder.code = request.code;

        EventMetadata metadata = request.metadata;
        if (metadata != null) {
            Integer productId = metadata.productId;
            // productId is set only when the request has metadata with a productId.
            if (productId != null) {
                credentialBuilder.productId = productId;
            }
        }
        EventRecord record = credentialBuilder.build();
        Executor executor = executorProvider.executor;
        ScheduleTask task = new ScheduleTask();
        task.scheduler = executorProvider;
        task.target = options;
        task.record = record;
        // The actual scheduling runs on the scheduler's executor, not on the calling thread.
        executor.execute(task);
    }
}
