// Stand-in for the engine's sign-in promo records: which promo of a profile led to a sign-in.
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;

public final class PromoRecorder {
    public static final ArrayList<Object[]> records = new ArrayList<>();

    public static void record(Integer promoIndex, Profile profile) {
        records.add(new Object[] {promoIndex, profile});
    }
}
