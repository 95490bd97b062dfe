// Stand-in for the engine's dismiss handler of the settings promo card: the card's row.
package unnamed;

import org.chromium.chrome.browser.ui.settings_promo_card.SettingsPromoCardPreference;

public class PromoCardDismissHandler {
    public SettingsPromoCardPreference preference;
}
