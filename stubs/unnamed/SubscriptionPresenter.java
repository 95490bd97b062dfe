// Stand-in for the engine's price-tracking presenter: its subscription and whether it is
// subscribed (an observable value).
package unnamed;

import org.chromium.components.commerce.core.CommerceSubscription;

public class SubscriptionPresenter {
    public CommerceSubscription subscription;
    public final jha subscribedState = new jha();
}
