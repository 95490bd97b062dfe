/*
 * Mutable holder that pairs a string key with a long timestamp and has no logic.
 */
package unnamed;

public final class NamedTimestamp {
    public String key;
    public long timestamp;
}
