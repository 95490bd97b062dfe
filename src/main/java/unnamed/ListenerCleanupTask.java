/*
 * On dismissal, removes itself from the dismiss source, then unregisters the target's registration
 * and clears its items; the dismiss reason is ignored.
 */
package unnamed;

public final class ListenerCleanupTask implements DismissListener {
    public SheetCoordinator coordinator;

    @Override
    public final void onDismissed(int i) {
        SheetCoordinator coordinator = this.coordinator;
        coordinator.dismissSource.removeListener(this);
        CleanupTarget target = coordinator.cleanupTarget;
        target.registry.unregister(target.registration);
        target.items.clear();
    }
}
