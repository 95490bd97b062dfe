package unnamed;

/** Helpers that expose a flow as a read-only state. */
public abstract class FlowUtils {

    /** Wraps the given state without a backing job. */
    public static final ReadOnlyStateWrapper createFlow(MutableStateHolder state) {
        return new ReadOnlyStateWrapper(state, null);
    }

    /** Starts sharing the given flow in the given scope and returns the resulting read-only state. */
    public static final ReadOnlyStateWrapper createFlow(Flow flow, LaunchScope scope, StartPolicy started, Object initialValue) {
        SharingSetup setup;
        configure: {
            // A channel-backed flow is shared from its upstream with its own context. When
            // dropOperators() returns null, the flow itself is shared with an empty context.
            if (flow instanceof ChannelFlowBase) {
                ChannelFlowBase channelFlow = (ChannelFlowBase) flow;
                Flow upstream = channelFlow.dropOperators();
                if (upstream != null) {
                    setup = new SharingSetup(upstream, channelFlow.context);
                    break configure;
                }
            }
            setup = new SharingSetup(flow, EmptyCoroutineContext.INSTANCE);
        }
        // Seeding with initialValue lets readers see a value before upstream emits.
        MutableStateHolder state = StateFactory.create(initialValue);
        // Only EagerStart launches with mode 1; every other policy gets 4.
        int start = started.equals(EagerStart.INSTANCE) ? 1 : 4;
        SharingTask task = new SharingTask(started, setup.upstream, state, initialValue, null);
        LaunchedJob job = Launcher.launch(start, setup.context, scope, task);
        return new ReadOnlyStateWrapper(state, job);
    }
}
