package unnamed;

/**
 * What follows a discovery or connect request: nothing; the transfer learns of peers and of the
 * group through its listeners and its receiver.
 */
public final class DiscoveryCallback implements Runnable {
    @Override
    public void run() {}
}
