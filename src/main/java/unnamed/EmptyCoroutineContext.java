/*
 * Coroutine context that holds no elements, shared through INSTANCE. Adding a context returns that
 * context, lookups return null, folding returns the initial value, and removing a key returns this
 * same context.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }

    @Override
    public final Object fold(FoldOperation operation, Object initial) {
        return initial;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return this;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
