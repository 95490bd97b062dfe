// Stand-in for the engine's keys of the expandable info row's model.
package unnamed;

public final class PageModelProperties {
    public static final Object ICON = new Object();
    public static final Object DESCRIPTION = new Object();
    public static final Object[] ALL_KEYS = {ICON, DESCRIPTION};
}
