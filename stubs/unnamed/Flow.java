// Stand-in for Kotlin coroutines' Flow: a cold stream whose values are emitted into a collector.
package unnamed;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
