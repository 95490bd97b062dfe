// Stand-in for the engine's referrer of a request or page load: its url (as a Uri for a custom
// tabs request) and its policy.
package unnamed;

import android.net.Uri;

public class ReferrerInfo {
    public Uri value;
    public String url;
    public int policy;

    public ReferrerInfo(Uri value) {
        this.value = value;
    }
}
