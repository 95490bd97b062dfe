// Stand-in for the engine's click handler object, which a cancelable task also locks on.
package unnamed;

public class ClickHandler {}
