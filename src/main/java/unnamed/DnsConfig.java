/*
 * An immutable value of server URL, secure mode and validity that compares by all three fields.
 */
package unnamed;

import java.util.Objects;

/** The secure DNS choice that the provider preference shows: server, secure mode, validity. */
public final class DnsConfig {
    public final String url;
    public final boolean secure;
    public final boolean validated;

    public DnsConfig(String url, boolean secure, boolean validated) {
        this.url = url;
        this.secure = secure;
        this.validated = validated;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DnsConfig)) return false;
        DnsConfig config = (DnsConfig) other;
        // url is dereferenced here, so equals expects a non-null url.
        return url.equals(config.url) && secure == config.secure && validated == config.validated;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal configs share a hash.
        return Objects.hash(url, secure, validated);
    }
}
