/*
 * Preference type that adds nothing to ChromeBasePreference; its constructor only passes the
 * context and XML attributes to the parent.
 */
package org.chromium.chrome.browser.bare.settings;

import android.content.Context;
import android.util.AttributeSet;

import org.chromium.components.browser_ui.settings.ChromeBasePreference;

public class BareUpdatePreference extends ChromeBasePreference {

    public BareUpdatePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
