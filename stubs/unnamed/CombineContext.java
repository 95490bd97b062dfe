// Stand-in for the transform that Kotlin coroutines' combine applies to the latest values of its
// flows.
package unnamed;

public interface CombineContext {
    Object invoke(Object[] values);
}
