package unnamed;

/** Runs the wrapped runnable only while the controller is active. */
public final class GuardedRunnable implements Runnable {
  public Runnable action;
  public GuardController controller;

  @Override
  public final void run() {
    if (controller.active) action.run();
  }
}
