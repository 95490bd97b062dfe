// Stand-in for the engine's serial executor of background tasks (the code's name for it).
package unnamed;

public class SerialTaskExecutor {}
