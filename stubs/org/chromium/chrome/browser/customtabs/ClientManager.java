// Stand-in for the engine's custom tabs client manager: the origins verified for each session; a
// session may send a referrer of a verified origin.
package org.chromium.chrome.browser.customtabs;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;

import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;

import unnamed.ReferrerInfo;

public class ClientManager {
    public final HashMap<SessionHolder$CustomTab, HashSet<String>> verifiedOrigins = new HashMap<>();

    /** canSessionLaunchInTrustedWebActivity / may use the referrer's origin. */
    public boolean j(SessionHolder$CustomTab session, ReferrerInfo referrer) {
        HashSet<String> origins = verifiedOrigins.get(session);
        Uri uri = referrer.value;
        return origins != null && origins.contains(uri.getScheme() + "://" + uri.getAuthority());
    }
}
