// Stand-in for the engine's secure DNS provider entry: its name and its DoH server (template).
package unnamed;

public class DnsProvider {
    public final String name;
    public final String url;

    /** The third argument is the provider's privacy page, which no screen here shows. */
    public DnsProvider(String name, String url, String privacyUrl) {
        this.name = name;
        this.url = url;
    }

    /** The spinner shows the name. */
    @Override
    public String toString() {
        return name;
    }
}
