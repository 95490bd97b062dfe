// Stand-in for Kotlin coroutines' ChannelFlowOperator: a channel flow over an upstream flow, which
// it collects (here in the caller's context, with no channel).
package unnamed;

public abstract class FlowOperatorBase extends ChannelFlowBase {
    public final Flow flow;

    public FlowOperatorBase(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
