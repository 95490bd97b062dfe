// Stand-in for the engine's sign-out callback: runs its task once signed out.
package unnamed;

public final class SignOutCompletion implements Runnable {
    public Runnable task;

    @Override
    public void run() {
        task.run();
    }
}
