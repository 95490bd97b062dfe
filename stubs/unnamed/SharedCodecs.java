// Stand-in for the message codecs that several of a remote service's messages share (the code's
// name for them).
package unnamed;

public final class SharedCodecs {
    public static final Codec ERROR = new Codec(raw -> new ErrorInfo((String) raw));
    public static final Codec SOURCE = new Codec(raw -> new SourceCode(((Number) raw).intValue()));
    public static final Codec BACKEND = new Codec(raw -> new BackendResult((String) raw));
}
