// Stand-in for the engine's queue of the help's pending actions.
package unnamed;

import java.util.ArrayDeque;

public class ActionQueue extends ArrayDeque<Runnable> {}
