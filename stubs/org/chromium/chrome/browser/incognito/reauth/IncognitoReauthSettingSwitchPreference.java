// Stand-in for the engine's incognito lock switch: a switch that, on a device without a way to
// check the user, runs its link action (v0) instead, which leads to the device's lock settings.
package org.chromium.chrome.browser.incognito.reauth;

import android.content.Context;
import android.util.AttributeSet;

import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;

import unnamed.IncognitoPolicy;

public class IncognitoReauthSettingSwitchPreference extends ChromeSwitchPreference {
    /** The action that leads to the device's lock settings. */
    public Runnable v0;

    public IncognitoReauthSettingSwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onClick() {
        if (v0 != null && !IncognitoPolicy.isSupported()) {
            v0.run();
            return;
        }
        super.onClick();
    }
}
