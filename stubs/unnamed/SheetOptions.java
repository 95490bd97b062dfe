// Stand-in for the engine's bottom sheet content properties: how the engine's sheet may move.
package unnamed;

public final class SheetOptions {
    public boolean swipingEnabled;
    public boolean peekEnabled;
    public boolean partialOpen;
    public boolean autoOpenOnStartup;
    public int anchor;
}
