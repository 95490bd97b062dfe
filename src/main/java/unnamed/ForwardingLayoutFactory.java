package unnamed;

public final class ForwardingLayoutFactory extends FlowOperatorBase {
    public ForwardingLayoutFactory(Flow flow, CoroutineContext context, int capacity, int onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    /**
     * A copy keeps the same upstream flow with the new context, capacity and overflow policy.
     */
    @Override
    public final ChannelFlowBase createCopy(CoroutineContext context, int capacity, int onBufferOverflow) {
        return new ForwardingLayoutFactory(this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Flow dropOperators() {
        return this.flow;
    }
}
