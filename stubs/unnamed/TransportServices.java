// Stand-in for a telemetry transport's runtime (the code's name for it): its scheduler and its two
// clocks.
package unnamed;

public final class TransportServices {
    public interface Clock {
        long getTime();
    }

    public EventScheduler scheduler;
    public Clock wallClock;
    public Clock uptimeClock;
}
