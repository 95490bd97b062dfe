// Stand-in for the tracing library's stack of open trace scopes (not served by a registry here).
package unnamed;

import java.util.ArrayDeque;

public final class ScopeStack implements AutoCloseable {
    public static final ScopeStack INSTANCE = new ScopeStack();

    public final ArrayDeque<Object> scopes = new ArrayDeque<>();

    /** Ends every open scope. */
    @Override
    public void close() {
        scopes.clear();
    }
}
