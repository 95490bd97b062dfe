// Stand-in for a remote service's timestamp (the code's name for it), in milliseconds.
package unnamed;

public final class TimestampValue {
    public static final TimestampValue DEFAULT = new TimestampValue(0);
    public final long millis;

    public TimestampValue(long millis) {
        this.millis = millis;
    }
}
