// Stand-in for the engine's custom view manager, which the tab grid help only passes on.
package unnamed;

public class CustomViewManager {}
