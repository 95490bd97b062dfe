// Stand-in for the engine's inset observer, which the tab grid help only passes on.
package unnamed;

public class InsetObserver {}
