// Stand-in for the engine's new tab page custom background: its collection, and whether it changes
// daily (d).
package org.chromium.chrome.browser.ntp_customization.theme.theme_collections;

public class CustomBackgroundInfo {
    public final String collectionId;
    public boolean d;

    public CustomBackgroundInfo(String collectionId, boolean dailyRefresh) {
        this.collectionId = collectionId;
        d = dailyRefresh;
    }
}
