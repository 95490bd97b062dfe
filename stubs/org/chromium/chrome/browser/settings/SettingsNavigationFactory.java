// Stand-in for the engine's settings navigation factory: holds the navigation.
package org.chromium.chrome.browser.settings;

import unnamed.SettingsNavigator;

public final class SettingsNavigationFactory {
    public static final SettingsNavigator a = new SettingsNavigator();
}
