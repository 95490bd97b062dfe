/*
 * Holds one process-wide atomic counter, starting at 42, shared by every caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Counters {
    public static final AtomicLong counter = new AtomicLong(42);
}
