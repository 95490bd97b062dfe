package unnamed;

/** Ends a transfer's connection on a frame that breaks the protocol. */
public final class ProtocolErrors {
    public static void fail(String what) {
        throw new SecurityException(what);
    }
}
