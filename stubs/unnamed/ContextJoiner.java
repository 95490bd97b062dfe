// Stand-in for Kotlin's fold step of CoroutineContext.plus: puts an element on the accumulated
// context in place of any element under the same key.
package unnamed;

public class ContextJoiner implements FoldOperation {
    @Override
    public Object invoke(Object accumulator, CoroutineContextElement element) {
        CoroutineContext removed = ((CoroutineContext) accumulator).minusKey(element.getKey());
        return removed == EmptyCoroutineContext.INSTANCE ? element : new CombinedContext(removed, element);
    }
}
