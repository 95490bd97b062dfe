// Stand-in for the tracing library's stack of open trace scopes (not served by a registry here): no
// scope is opened here, so closing the stack ends none.
package unnamed;

public final class ScopeStack implements AutoCloseable {
    public static final ScopeStack INSTANCE = new ScopeStack();

    @Override
    public void close() {}
}
