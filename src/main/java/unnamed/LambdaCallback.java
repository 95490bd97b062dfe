package unnamed;

import kotlin.Unit;

public final class LambdaCallback implements UnaryFunction {
    public ItemConfig target;

    /**
     * Updates the given ItemState with target and zero offsets, and always returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object apply(final Object object) {
        ItemState.update((ItemState) object, this.target, 0, 0);
        return Unit.INSTANCE;
    }

}
