// Stand-in for a remote service's version value (the code's name for it), with its enum's entries.
package unnamed;

public final class VersionValue {
    public static final VersionEntry[] ENTRIES = new VersionEntry[0];
    public final long value;

    public VersionValue(long value) {
        this.value = value;
    }
}
