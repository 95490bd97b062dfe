package unnamed;

/** A sheet's coordinator: where its dismissals come from and what goes with the sheet. */
public final class SheetCoordinator {
    public DismissSource dismissSource;
    public CleanupTarget cleanupTarget;
}
