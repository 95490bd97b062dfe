/*
 * Defers a call: run passes the stored argument to the stored receiver.
 */
package unnamed;

public final class DeferredCall implements Runnable {
  public DeferredArgument argument;
  public DeferredReceiver receiver;

  @Override
  public final void run() {
    this.receiver.handle(this.argument);
  }
}
