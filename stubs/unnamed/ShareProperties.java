// Stand-in for the engine's QR code share model keys.
package unnamed;

public final class ShareProperties {
    public static final NamedLabel BITMAP = new NamedLabel("BITMAP");
}
