// Stand-in for the engine's list of known secure DNS providers: a few public DoH services.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class DnsProviderList {
    /** A new list on each call, which the caller may reorder. */
    public static ArrayList getProviders() {
        return new ArrayList<>(Arrays.asList(
                new DnsProvider("Cloudflare", "https://cloudflare-dns.com/dns-query", ""),
                new DnsProvider("Google Public DNS", "https://dns.google/dns-query{?dns}", ""),
                new DnsProvider("Quad9", "https://dns.quad9.net/dns-query", "")));
    }
}
