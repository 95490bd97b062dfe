// Stand-in for a list item's target configuration (a Compose lazy-layout piece).
package unnamed;

public class ItemConfig {}
