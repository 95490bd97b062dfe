// Stand-in for the engine's new tab page theme: its type (3 a theme collection) and background.
package unnamed;

import org.chromium.chrome.browser.ntp_customization.theme.theme_collections.CustomBackgroundInfo;

public class ThemeState {
    public int type;
    public CustomBackgroundInfo backgroundInfo;
}
