// Stand-in for the engine's Autofill AI attribution sheet: the bottom sheet it shows in, its
// content, list and adapter, its dismiss observer, and whether it was shown or destroyed. Destroying
// it takes it off the sheet and runs its close handler.
package unnamed;

public class AttributionSheet {
    public BottomSheetHost host;
    public Runnable closeHandler;
    public AttributionSheetContent content;
    public BaseItemAdapter adapter;
    public AttributionListBuilder listBuilder;
    public DismissListener observer;
    public boolean shown;
    public boolean destroyed;

    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        shown = false;
        host.removeObserver(observer);
        host.hideContent(content, 0);
        closeHandler.run();
    }
}
