// Stand-in for the engine's parsed URL: its spec (a) and whether it parses as a URL with a scheme (b).
package org.chromium.url;

import java.net.URI;

public class GURL {
    public final String a;
    public final boolean b;

    public GURL(String spec) {
        a = spec == null ? "" : spec;
        boolean valid;
        try {
            valid = new URI(a).getScheme() != null;
        } catch (Exception e) {
            valid = false;
        }
        b = valid;
    }

    /** getSpec. */
    public String k() {
        return a;
    }

    /** getHost; empty when the spec has none. */
    public String e() {
        try {
            String host = new URI(a).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }
}
