// Stand-in for Kotlin coroutines' startUndispatchedOrReturn: runs the block at once in the scope
// and returns its result (here no block suspends, so it is the result itself).
package unnamed;

public final class CoroutineRunner {
    public static Object start(CoroutineWrapper scope, boolean undispatched, CoroutineWrapper receiver, FlowMerger block) {
        return block.invoke(receiver);
    }
}
