package unnamed;

import kotlin.Unit;

/**
 * Ignores its input, cancels task on the view's handler, and always returns Unit.INSTANCE.
 */
public final class ViewCallbackRemover implements ValueMapper {
    public CallbackHost view;
    public PendingCallback task;

    @Override
    public final Object map(Object obj) {
        view.handler.removeCallbacks(task);
        return Unit.INSTANCE;
    }
}
