// Stand-in for the engine's host of the activity's tabs.
package unnamed;

public class TabHost {}
