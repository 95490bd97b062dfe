// Stand-in for a telemetry transport's product metadata (the code's name for it).
package unnamed;

public final class EventMetadata {
    public Integer productId;
}
