/*
 * Collects every child flow at once by starting a FlowMerger coroutine that feeds the collector.
 * The coroutine runs under a wrapper of the caller's continuation and context. collect returns the
 * suspension marker while the coroutine is suspended and the unit value otherwise.
 */
package unnamed;

import kotlin.Unit;

/** Collects its child flows together through a merging coroutine. */
public final class CombinedFlow implements Flow {
  public Flow[] children;
  public CombineContext context;

  @Override
  public final Object collect(FlowCollector collector, Continuation continuation) {
    Flow[] children = this.children;
    CombineBlock block = new CombineBlock((Continuation) null, context);
    FlowMerger coroutine = new FlowMerger(children, block, collector, null);
    CoroutineWrapper wrapper = new CoroutineWrapper(continuation, continuation.getContext());
    Object suspended = CoroutineRunner.start(wrapper, true, wrapper, coroutine);
    Object unit = Unit.INSTANCE;
    CoroutineState suspendedState = CoroutineState.COROUTINE_SUSPENDED;
    if (suspended != suspendedState) {
      suspended = unit;
    }
    return suspended == suspendedState ? suspended : unit;
  }
}
