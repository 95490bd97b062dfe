// Stand-in for Kotlin's CoroutineContext: an indexed set of elements, each under its key.
package unnamed;

public interface CoroutineContext {
    CoroutineContext plus(CoroutineContext context);

    CoroutineContextElement get(CoroutineContextKey key);

    Object fold(FoldOperation operation, Object initial);

    CoroutineContext minusKey(CoroutineContextKey key);
}
