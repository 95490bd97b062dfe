/*
 * Given a Profile, creates a new MerchantTrustSignalsEventStorage, passes it with the profile and
 * 29 to N.VOO, and returns it; a non-Profile argument throws ClassCastException.
 */
package unnamed;

import J.N;

import java.util.function.Function;

import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEventStorage;
import org.chromium.chrome.browser.profiles.Profile;

public final class MerchantStorageFactory implements Function {
    @Override
    public final Object apply(Object object) {
        Profile profile = (Profile) object;
        MerchantTrustSignalsEventStorage merchantTrustSignalsEventStorage = new MerchantTrustSignalsEventStorage();
        N.VOO(29, merchantTrustSignalsEventStorage, profile);
        return merchantTrustSignalsEventStorage;
    }
}
