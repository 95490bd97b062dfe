// Stand-in for the engine's mojo interface manager (the code's name for it): the version of the
// interface that is served.
package unnamed;

public final class ReceiverManager {
    public static final ReceiverManager DEFAULT = new ReceiverManager(0);

    public final int version;

    public ReceiverManager(int version) {
        this.version = version;
    }
}
