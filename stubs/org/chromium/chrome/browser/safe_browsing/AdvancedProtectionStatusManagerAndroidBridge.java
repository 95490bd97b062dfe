// Stand-in for the engine's bridge to the OS's Advanced Protection state, which this Android
// version doesn't report: it keeps the state that it is given (off unless set).
package org.chromium.chrome.browser.safe_browsing;

public final class AdvancedProtectionStatusManagerAndroidBridge {
    public static boolean underAdvancedProtection;

    public static boolean isUnderAdvancedProtection() {
        return underAdvancedProtection;
    }
}
