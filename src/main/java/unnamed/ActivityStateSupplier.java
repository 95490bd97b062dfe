/*
 * Answers one yes/no question about a custom tab activity, picked by kind. Kind 0 returns true
 * only when the CCTExtendTrustedCdnPublisher flag is on and the package-name check on
 * activity.T1.q() passes, and false otherwise. Any other kind reports whether the activity is
 * finishing. The activity field must be set before getAsBoolean runs.
 */
package unnamed;

import java.util.function.BooleanSupplier;

import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;

public final class ActivityStateSupplier implements BooleanSupplier {

    public final byte kind;
    public CustomTabActivity activity;

    public ActivityStateSupplier(byte i) {
        kind = i;
    }

    public boolean getAsBoolean() {
        switch (kind) {
            case 0:
                boolean trustedCdnPublisherEnabled =
                    FeatureMap.instance.isEnabled("CCTExtendTrustedCdnPublisher");
                // Both branches call getClass on the connection, so a null P2 throws
                // NullPointerException whatever the flag says.
                CustomTabsConnection connection = activity.P2;
                if (!trustedCdnPublisherEnabled) {
                    connection.getClass();
                } else {
                    String packageName = activity.T1.q();
                    connection.getClass();
                    if (packageName != null && packageName.equals(null)) {
                        return true;
                    }
                }
                return false;
            default:
                return activity.isFinishing();
        }
    }
}
