package unnamed;

import android.view.View;

/** A card of the upgrade intro's menu page: picks the menu as a card (sheet) or not, and previews it. */
public final class CardClickListener implements View.OnClickListener {
    public UpgradeIntroPresenter presenter;
    public boolean menuCardValue;

    @Override
    public void onClick(View view) {
        UpgradeIntroPresenter presenter = this.presenter;
        presenter.menuCardEnabled = menuCardValue;
        presenter.updateCardVisibility();
        presenter.menuView.mExpanded = menuCardValue;
        presenter.menuView.setExpanded(true);
    }
}
