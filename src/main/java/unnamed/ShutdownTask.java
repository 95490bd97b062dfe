/*
 * Tears down a bottom-sheet feature in a fixed order. It stops content tracking and hands the
 * content and observer to the sheet controller. It then disables and refreshes the scroll state
 * and detaches the list listener. Last, it destroys the sheet content, clears the mediator's
 * supplier, removes the subscription and destroys the component. All seven fields must be set
 * before run.
 */
package unnamed;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetController;

public final class ShutdownTask implements Runnable {
    public SheetCoordinator coordinator;
    public ContentTracker contentTracker;
    public BottomSheetController bottomSheetController;
    public SheetContent sheetContent;
    public SheetObserver sheetObserver;
    public ListCoordinator listCoordinator;
    public Subscription subscription;

    @Override
    public final void run() {
        SheetCoordinator coordinator = this.coordinator;
        ContentTracker contentTracker = this.contentTracker;
        BottomSheetController bottomSheetController = this.bottomSheetController;
        SheetContent sheetContent = this.sheetContent;
        SheetObserver sheetObserver = this.sheetObserver;
        ListCoordinator listCoordinator = this.listCoordinator;
        Subscription subscription = this.subscription;
        contentTracker.stop();
        bottomSheetController.f(sheetContent);
        bottomSheetController.d(sheetObserver, true);
        ScrollState scrollState = listCoordinator.scrollState;
        // Disabled before update so the refresh sees the disabled state.
        scrollState.enabled = false;
        scrollState.update();
        listCoordinator.listener = null;
        sheetContent.destroy();
        coordinator.mediator.supplier.set(null);
        subscription.remove();
        coordinator.component.destroy();
    }
}
