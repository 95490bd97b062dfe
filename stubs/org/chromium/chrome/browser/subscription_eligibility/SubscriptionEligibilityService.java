// Stand-in for the engine's subscription eligibility service: the handle of its native side (b).
package org.chromium.chrome.browser.subscription_eligibility;

public class SubscriptionEligibilityService {
    public long b;

    public SubscriptionEligibilityService(long nativeHandle) {
        b = nativeHandle;
    }
}
