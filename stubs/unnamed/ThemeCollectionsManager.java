// Stand-in for the engine's new tab page theme manager: the current theme, and the collection that
// it shows. Choosing daily refresh for a collection makes it the theme, changing daily or not.
package unnamed;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;

public class ThemeCollectionsManager {
    public static final int TYPE_COLLECTION = 3;

    public final ThemeState themeState = new ThemeState();

    public String selectedCollectionId() {
        CustomBackgroundInfo info = themeState.backgroundInfo;
        return themeState.type == TYPE_COLLECTION && info != null ? info.collectionId : null;
    }

    public void setDailyRefresh(String collectionId, boolean dailyRefresh) {
        themeState.type = TYPE_COLLECTION;
        themeState.backgroundInfo = new CustomBackgroundInfo(collectionId, dailyRefresh);
    }
}
