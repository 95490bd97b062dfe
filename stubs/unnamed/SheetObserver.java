// Stand-in for the engine's bottom sheet observer (the code's name for it).
package unnamed;

public interface SheetObserver {}
