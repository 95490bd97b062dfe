// Stand-in for Kotlin coroutines' ChannelFlow: a flow with its own context and buffer settings,
// which can be copied with others, and which may give the flow beneath its channel operators.
package unnamed;

public abstract class ChannelFlowBase implements Flow {
    public final CoroutineContext context;
    public final int capacity;
    public final int onBufferOverflow;

    public ChannelFlowBase(CoroutineContext context, int capacity, int onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract ChannelFlowBase createCopy(CoroutineContext context, int capacity, int onBufferOverflow);

    /** The flow without the channel operators, or null when there is none. */
    public Flow dropOperators() {
        return null;
    }
}
