// Stand-in for Kotlin coroutines' stateIn body: collects the upstream flow into the state.
package unnamed;

import kotlin.Unit;

public class SharingTask {
    public final StartPolicy started;
    public final Flow upstream;
    public final MutableStateHolder state;

    public SharingTask(StartPolicy started, Flow upstream, MutableStateHolder state, Object initialValue, Continuation completion) {
        this.started = started;
        this.upstream = upstream;
        this.state = state;
    }

    public Object run(Continuation job) {
        return upstream.collect((value, continuation) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, job);
    }
}
