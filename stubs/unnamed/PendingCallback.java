// Stand-in for a task posted to a CallbackHost's handler (the code's name for it).
package unnamed;

public interface PendingCallback extends Runnable {}
