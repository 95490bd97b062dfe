// Stand-in for the engine's trace event: a scope that the tracer would time; nothing traces here.
package org.chromium.base;

public class TraceEvent implements AutoCloseable {
    public static TraceEvent scoped(String name, String arg) {
        return new TraceEvent();
    }

    /** scoped. */
    public static TraceEvent M(String name, String arg) {
        return scoped(name, arg);
    }

    @Override
    public void close() {}
}
