package unnamed;

import android.view.View;

/** The upgrade intro's buttons: 0 skips the page (nothing is stored), 1 stores its choice. */
public final class ToggleClickListener implements View.OnClickListener {
    public final byte type;
    public UpgradeIntroPresenter presenter;

    public ToggleClickListener(byte type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        presenter.completePage(type == 1);
    }
}
