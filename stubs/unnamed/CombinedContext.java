// Stand-in for Kotlin's CombinedContext: a context of a left context and one more element.
package unnamed;

/**
 * Kotlin's CombinedContext compares contexts by their elements, but equals and hashCode here stay
 * Object's identity ones.
 */
public class CombinedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final CoroutineContextElement element;

    public CombinedContext(CoroutineContext left, CoroutineContextElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        CoroutineContextElement found = element.get(key);
        return found != null ? found : left.get(key);
    }

    @Override
    public Object fold(FoldOperation operation, Object initial) {
        return operation.invoke(left.fold(operation, initial), element);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        if (element.get(key) != null) return left;
        CoroutineContext newLeft = left.minusKey(key);
        if (newLeft == left) return this;
        return newLeft == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(newLeft, element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return KeyedEntryUtils.mergeWith(this, context);
    }
}
