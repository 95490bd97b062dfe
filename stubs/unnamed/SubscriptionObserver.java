// Stand-in for the engine's observer of commerce subscriptions being added and removed.
package unnamed;

import org.chromium.components.commerce.core.CommerceSubscription;

public interface SubscriptionObserver {
    void onSubscriptionAdded(CommerceSubscription subscription, boolean success);

    void onSubscriptionRemoved(CommerceSubscription subscription, boolean success);
}
