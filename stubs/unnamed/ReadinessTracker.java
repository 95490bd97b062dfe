// Stand-in for a library's readiness tracker: whether its service is ready, and the event that it
// dispatches when the service fails.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class ReadinessTracker {
    public final AtomicReference<Boolean> ready = new AtomicReference<>();
    public Dispatcher dispatcher;
    public DispatchPayload pendingEvent;
}
