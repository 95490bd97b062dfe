/*
 * A mutable holder for an ExecutorService, set and read directly by callers.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public ExecutorService executor;
}
