// Stand-in for the engine's settings promo card: a row that its controller shows or hides.
package org.chromium.chrome.browser.ui.settings_promo_card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.Preference;

import unnamed.PromoCardController;

public class SettingsPromoCardPreference extends Preference {
    /** The card's controller. */
    public PromoCardController f0;

    public SettingsPromoCardPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
