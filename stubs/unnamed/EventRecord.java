// Stand-in for a telemetry transport's event record (the code's name for it), as its builder held
// it.
package unnamed;

import java.util.Map;

public final class EventRecord {
    public final Map metadata;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String transportName;
    public final EncodedPayload payload;
    public final Integer code;
    public final Integer productId;

    EventRecord(EventRecordBuilder builder) {
        metadata = builder.metadata;
        eventMillis = builder.eventMillis;
        uptimeMillis = builder.uptimeMillis;
        transportName = builder.transportName;
        payload = builder.payload;
        code = builder.code;
        productId = builder.productId;
    }
}
