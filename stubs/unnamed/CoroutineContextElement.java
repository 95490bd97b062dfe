// Stand-in for Kotlin's CoroutineContext.Element: a context of one element. Its defaults are the
// library's, which the code holds as KeyedEntryUtils.
package unnamed;

public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();

    @Override
    default CoroutineContextElement get(CoroutineContextKey key) {
        return KeyedEntryUtils.keepMatchingEntry(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContextKey key) {
        return KeyedEntryUtils.removeMatchingEntry(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return KeyedEntryUtils.mergeWith(this, context);
    }

    @Override
    default Object fold(FoldOperation operation, Object initial) {
        return operation.invoke(initial, this);
    }
}
