// Stand-in for the engine's managed-preference delegate: tells whether policy controls a row.
package org.chromium.components.browser_ui.settings;

import androidx.preference.Preference;

public interface ManagedPreferenceDelegate {
    boolean isPreferenceControlledByPolicy(Preference preference);
}
