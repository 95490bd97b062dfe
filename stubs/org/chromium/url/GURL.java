// Stand-in for the engine's parsed URL, under the obfuscated getters that the code calls.
package org.chromium.url;

import android.net.Uri;

public class GURL {
    private final String mSpec;

    public GURL(String spec) {
        mSpec = spec;
    }

    /** getSpec. */
    public String k() {
        return mSpec;
    }

    /** getHost. */
    public String e() {
        String host = Uri.parse(mSpec).getHost();
        return host == null ? "" : host;
    }
}
