// Stand-in for Kotlin coroutines' FlowCollector: takes each value of a flow.
package unnamed;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
