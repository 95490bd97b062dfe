// Stand-in for the coordinator of a bottom sheet (the code's name for it): its mediator, which
// supplies the sheet's current value, and the component that it destroys last (the tab
// switcher sheet only holds it); where the sheet's dismissals come from, and what goes with the
// sheet.
package unnamed;

public class SheetCoordinator {
    public static class Mediator {
        public final jha supplier = new jha();
    }

    public final Mediator mediator = new Mediator();
    public Destroyable component;
    public DismissSource dismissSource;
    public CleanupTarget cleanupTarget;
}
