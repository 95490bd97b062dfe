// Stand-in for the engine's target of a back navigation.
package unnamed;

public class NavigationTarget {}
