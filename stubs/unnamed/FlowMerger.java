// Stand-in for Kotlin coroutines' combineInternal: collects the flows (here one after another, with
// no dispatcher) and, once each has a value, runs the block on the latest values at every emission.
package unnamed;

import kotlin.Unit;

public class FlowMerger {
    public final Flow[] flows;
    public final CombineBlock block;
    public final FlowCollector collector;

    public FlowMerger(Flow[] flows, CombineBlock block, FlowCollector collector, Continuation completion) {
        this.flows = flows;
        this.block = block;
        this.collector = collector;
    }

    public Object invoke(Continuation scope) {
        Object[] latest = new Object[flows.length];
        boolean[] seen = new boolean[flows.length];
        int[] missing = {flows.length};
        for (int i = 0; i < flows.length; i++) {
            int index = i;
            flows[i].collect((value, continuation) -> {
                latest[index] = value;
                if (!seen[index]) {
                    seen[index] = true;
                    missing[0]--;
                }
                return missing[0] == 0
                        ? block.invoke(collector, latest.clone(), continuation)
                        : Unit.INSTANCE;
            }, scope);
        }
        return Unit.INSTANCE;
    }
}
