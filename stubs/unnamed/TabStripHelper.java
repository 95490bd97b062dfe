// Stand-in for the engine's helper of a vertical tab strip (a field type here).
package unnamed;

public class TabStripHelper {}
