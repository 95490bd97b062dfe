/*
 * Tears down a dialog only while the presenter reports it as showing. It unregisters the
 * back-press observer and, when a model is pending, dismisses it through the presenter with 350
 * and true.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModalDismisser {
    public DialogPresenter mPresenter;
    public LifecycleDispatcher mLifecycleObserver;
    public BackPressRegistry mHandler;
    public BackPressStateObserver mBackPressStateChangedSupplierObserver;
    public PropertyModel mPendingModel;

    public final void dismiss() {
        DialogPresenter presenter = this.mPresenter;
        if (((Boolean) presenter.showingState.value).booleanValue()) {
            this.mHandler.unregister(this.mBackPressStateChangedSupplierObserver);
            PropertyModel pendingModel = this.mPendingModel;
            if (pendingModel != null) {
                presenter.dismissDialog(350, pendingModel, true);
                // Cleared so a second dismiss call does not dismiss the same model again.
                this.mPendingModel = null;
            }
        }
    }
}
