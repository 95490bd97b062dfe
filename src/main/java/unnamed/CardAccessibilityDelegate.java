package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/** Tells accessibility services whether a card of the upgrade intro's menu page is the one chosen. */
public final class CardAccessibilityDelegate extends View.AccessibilityDelegate {
    public final UpgradeIntroPresenter presenter;
    public final boolean menuCardValue;

    public CardAccessibilityDelegate(UpgradeIntroPresenter presenter, boolean menuCardValue) {
        this.presenter = presenter;
        this.menuCardValue = menuCardValue;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(true);
        info.setChecked(presenter.menuCardEnabled == menuCardValue);
    }
}
