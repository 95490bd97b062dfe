// Stand-in for Kotlin coroutines' combine step: emits the transform of the latest values.
package unnamed;

public class CombineBlock {
    public final CombineContext transform;

    public CombineBlock(Continuation completion, CombineContext transform) {
        this.transform = transform;
    }

    public Object invoke(FlowCollector collector, Object[] values, Continuation continuation) {
        return collector.emit(transform.invoke(values), continuation);
    }
}
