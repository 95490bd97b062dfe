// Stand-in for the builder of a telemetry transport's event record (the code's name for it).
package unnamed;

import java.util.Map;

public final class EventRecordBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public String transportName;
    public EncodedPayload payload;
    public Integer code;
    public Integer productId;

    public EventRecord build() {
        if (transportName == null || payload == null) {
            throw new IllegalStateException("Missing required properties: transportName, payload");
        }
        return new EventRecord(this);
    }
}
