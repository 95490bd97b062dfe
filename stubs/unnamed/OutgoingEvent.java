// Stand-in for a telemetry transport's event (the code's name for it): payload, code, priority and
// metadata.
package unnamed;

public final class OutgoingEvent {
    public Integer code;
    public Object payload;
    public Priority priority;
    public EventMetadata metadata;
}
