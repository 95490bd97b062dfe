// Stand-in for the executor that androidx.window's layout callbacks run on.
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {}
