// Stand-in for Kotlin coroutines' read-only state flow: the state's value, and the job that feeds
// it.
package unnamed;

public class ReadOnlyStateWrapper implements StateValue {
    public final MutableStateHolder state;
    public final LaunchedJob job;

    public ReadOnlyStateWrapper(MutableStateHolder state, LaunchedJob job) {
        this.state = state;
        this.job = job;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }
}
