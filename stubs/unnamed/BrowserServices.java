// Stand-in for the engine's browser services holder: its one state object.
package unnamed;

public final class BrowserServices {
    public static final BrowserServicesState INSTANCE = new BrowserServicesState();
}
