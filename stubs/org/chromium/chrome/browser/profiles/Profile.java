// Stand-in for the engine's profile: a browser context with its prefs; i() tells an incognito
// (off-the-record) profile.
package org.chromium.chrome.browser.profiles;

import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.BrowserContextHandle;

public class Profile implements BrowserContextHandle {
    public final PrefService prefs = new PrefService();
    private final boolean mOffTheRecord;

    public Profile(boolean offTheRecord) {
        mOffTheRecord = offTheRecord;
    }

    /** isOffTheRecord. */
    public boolean i() {
        return mOffTheRecord;
    }

    /** getProfileKey: the key of the profile's keyed services; the profile itself here. */
    public Profile f() {
        return this;
    }

    /** isIncognitoBranded: an off-the-record profile here. */
    public boolean g() {
        return mOffTheRecord;
    }

    /** getOriginalProfile: the regular profile that an incognito one belongs to. */
    public Profile b() {
        return mOffTheRecord ? ProfileManager.b() : this;
    }
}
