// Stand-in for the receiver that a deferred call hands its argument to.
package unnamed;

public interface DeferredReceiver {
    void handle(DeferredArgument argument);
}
