// Stand-in for the engine's sign-in promo records (which promo of a profile led to a sign-in, for
// its metrics); no metrics are kept here.
package unnamed;

import org.chromium.chrome.browser.profiles.Profile;

public final class PromoRecorder {
    public static void record(Integer promoIndex, Profile profile) {}
}
