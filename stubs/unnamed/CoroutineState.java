// Stand-in for Kotlin's coroutine markers: the value a suspending call returns while it is
// suspended.
package unnamed;

public enum CoroutineState {
    COROUTINE_SUSPENDED
}
