// Stand-in for the engine's bottom sheet content (the code's name for it): destroyed when the
// sheet goes.
package unnamed;

public interface SheetContent extends Destroyable {}
