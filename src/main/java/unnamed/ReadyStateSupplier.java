/*
 * Reports true only when the owner has a content coordinator whose page state exists and is ready,
 * and false otherwise.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ReadyStateSupplier implements BooleanSupplier {

    public SurfaceCoordinator owner;

    @Override
    public boolean getAsBoolean() {
        ContentCoordinator content = owner.content;
        if (content != null) {
            PageState pageState = content.pageState;
            return pageState != null && pageState.ready;
        }
        return false;
    }
}
