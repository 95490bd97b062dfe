// Stand-in for the engine's presenter of an actor task's view: its model, and destroy.
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public interface ActorViewPresenter {
    PropertyModel getModel();

    void destroy();
}
