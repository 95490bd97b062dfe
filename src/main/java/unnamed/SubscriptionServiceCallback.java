/*
 * When the service's field b is nonzero, passes 206 and b to N.VJ, then zeroes b, so calling again
 * with the same service makes no further native call.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.subscription_eligibility.SubscriptionEligibilityService;

public final class SubscriptionServiceCallback implements Callback {
    @Override
    public final void onResult(Object o) {
        SubscriptionEligibilityService service = (SubscriptionEligibilityService) o;
        long nativeId = service.b;
        if (nativeId != 0) {
            N.VJ(206, nativeId);
            service.b = 0;
        }
    }
}
