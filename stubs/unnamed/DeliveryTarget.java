// Stand-in for a telemetry transport's delivery context (the code's name for it): the backend, the
// priority and the backend's extras.
package unnamed;

public final class DeliveryTarget {
    public String backendName;
    public Priority priority;
    public byte[] extras;

    public static DeliveryTargetBuilder builder() {
        return new DeliveryTargetBuilder();
    }
}
