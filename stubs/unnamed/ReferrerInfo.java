// Stand-in for the engine's referrer of a custom tabs request: its url.
package unnamed;

import android.net.Uri;

public class ReferrerInfo {
    public final Uri value;

    public ReferrerInfo(Uri value) {
        this.value = value;
    }
}
