// Stand-in for the engine's action of a clickable view.
package unnamed;

public interface ClickTask extends Runnable {}
