// Stand-in for the engine's parsed URL: its spec (a) and whether it parses as a URL with a scheme
// (b), its parsed parts (c), under the obfuscated getters that the code calls.
package org.chromium.url;

import java.net.URI;

public class GURL {
    public final String a;
    public final boolean b;
    public final Parsed c = new Parsed();

    public GURL(String spec) {
        a = spec == null ? "" : spec;
        boolean valid;
        try {
            valid = new URI(a).getScheme() != null;
        } catch (Exception e) {
            valid = false;
        }
        b = valid;
        try {
            String userInfo = new URI(a).getRawUserInfo();
            if (userInfo != null) {
                int colon = userInfo.indexOf(':');
                c.c = a.indexOf(userInfo);
                c.d = colon < 0 ? userInfo.length() : colon;
                if (colon >= 0) {
                    c.e = c.c + colon + 1;
                    c.f = userInfo.length() - colon - 1;
                }
            }
        } catch (Exception e) {
            // No parts of a URL that doesn't parse.
        }
    }

    /** getScheme. */
    public String j() {
        try {
            String scheme = new URI(a).getScheme();
            return scheme == null ? "" : scheme;
        } catch (Exception e) {
            return "";
        }
    }

    /** The text of a part: its start and length; "" for a missing part. */
    public String d(int begin, int length) {
        return length <= 0 ? "" : a.substring(begin, begin + length);
    }

    /** getSpec. */
    public String k() {
        return a;
    }

    /** getHost. */
    public String e() {
        try {
            String host = new URI(a).getHost();
            return host == null ? "" : host;
        } catch (Exception e) {
            return "";
        }
    }
}
