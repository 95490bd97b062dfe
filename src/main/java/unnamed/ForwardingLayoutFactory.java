package unnamed;

public final class ForwardingLayoutFactory extends FlowOperatorBase {
    public ForwardingLayoutFactory(Flow flow, CoroutineContext context, int i, int i2) {
        super(flow, context, i, i2);
    }

    /**
     * A copy keeps the same upstream flow with the new context and the two ints.
     */
    @Override
    public final ChannelFlowBase createCopy(CoroutineContext context, int i, int i2) {
        return new ForwardingLayoutFactory(this.flow, context, i, i2);
    }

    @Override
    public final Flow dropOperators() {
        return this.flow;
    }
}
