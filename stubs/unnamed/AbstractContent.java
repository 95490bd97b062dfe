// Stand-in for the engine's base of a bottom sheet's content.
package unnamed;

public abstract class AbstractContent {}
