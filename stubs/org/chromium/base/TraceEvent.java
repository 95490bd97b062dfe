// Stand-in for the engine's trace event: a scope that traces nothing here.
package org.chromium.base;

public class TraceEvent implements AutoCloseable {
    public final String name;

    private TraceEvent(String name) {
        this.name = name;
    }

    public static TraceEvent scoped(String name, String arg) {
        return new TraceEvent(name);
    }

    @Override
    public void close() {}
}
