/*
 * Copies a profile setting into Chrome shared preferences each time the background policy syncs.
 * It stores true when e() returns false for ntp.custom_background_dict2, and false otherwise.
 */
package unnamed;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;

public final class NtpBackgroundPolicySync implements PolicyObserver {
    public ServiceHost owner;

    @Override
    public final void syncBackgroundPolicy() {
        boolean enabled = !ProfilePrefs.get(owner.profile).e("ntp.custom_background_dict2");
        ChromeSharedPreferences.getInstance().k("Chrome.Policy.NtpCustomBackgroundEnabled", enabled);
    }
}
