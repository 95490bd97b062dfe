// Stand-in for the engine's settings category header: androidx's PreferenceCategory.
package org.chromium.components.browser_ui.settings;

import android.content.Context;

import androidx.preference.PreferenceCategory;

public class ChromeBasePreferenceCategory extends PreferenceCategory {
    public ChromeBasePreferenceCategory(Context context) {
        super(context);
    }
}
