package unnamed;

import android.view.View;

/** Removes the upgrade intro's page that has faded out. */
public final class SlideOutAction implements Runnable {
    public final byte type;
    public UpgradeIntroPresenter presenter;
    public View view;

    public SlideOutAction(byte type) {
        this.type = type;
    }

    @Override
    public void run() {
        presenter.pageContainer.removeView(view);
    }
}
