// Stand-in for the engine's data of a custom tab's intent: the package of the app that opened it.
package org.chromium.chrome.browser.customtabs;

public class CustomTabIntentDataProvider {
    public String clientPackageName;

    /** getClientPackageName. */
    public String q() {
        return clientPackageName;
    }
}
