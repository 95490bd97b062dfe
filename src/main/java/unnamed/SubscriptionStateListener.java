/*
 * Mirrors subscription changes into the presenter's subscribed state. A successful add of the
 * presenter's own subscription sets it to true, and a successful removal sets it to false. Failed
 * calls and other subscriptions leave it unchanged.
 */
package unnamed;

import org.chromium.components.commerce.core.CommerceSubscription;

public final class SubscriptionStateListener implements SubscriptionObserver {
  public SubscriptionPresenter presenter;

  @Override
  public final void onSubscriptionRemoved(CommerceSubscription subscription, boolean success) {
    SubscriptionPresenter presenter = this.presenter;
    if (success && subscription.equals(presenter.subscription)) {
      presenter.subscribedState.set(Boolean.FALSE);
    }
  }

  @Override
  public final void onSubscriptionAdded(CommerceSubscription subscription, boolean success) {
    SubscriptionPresenter presenter = this.presenter;
    if (success && subscription.equals(presenter.subscription)) {
      presenter.subscribedState.set(Boolean.TRUE);
    }
  }
}
