// Stand-in for Kotlin's two-argument function that folds a context's elements into an accumulator.
package unnamed;

public interface FoldOperation {
    Object invoke(Object accumulator, CoroutineContextElement element);
}
