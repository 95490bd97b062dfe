/*
 * Bundles the activity context, session store, layout controller, window supplier and tab host as
 * public fields, with no behavior.
 */
package unnamed;

public final class BrowserComponents {
    public ActivityContext context;
    public SessionStore sessionStore;
    public ActivityComponent navigationBridge;
    public LayoutController layoutController;
    public WindowSupplier windowSupplier;
    public TabHost tabHost;
}
