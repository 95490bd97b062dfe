// Stand-in for the engine's dispatcher of actor task events; nothing here calls it.
package unnamed;

public class ActorEventDispatcher {}
