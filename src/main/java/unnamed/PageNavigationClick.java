package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PageNavigationClick implements ViewCommand {

    public final byte kind;
    public PagerDelegate pagerHolder;

    public PageNavigationClick(byte kind) {
        this.kind = kind;
    }

    /**
     * Moves the pager one page forward (kind 0) or back, if user input is enabled.
     */
    @Override
    public boolean perform(View view) {
        switch (kind) {
            case 0: {
                ViewPager2 pager = (ViewPager2) view;
                PagerDelegate holder = pagerHolder;
                // The current page is read from the passed view, while paging happens on
                // holder.viewPager. The method returns true even when user input is disabled and
                // nothing moves.
                if (holder.viewPager.isUserInputEnabled()) {
                    holder.viewPager.setCurrentItem(pager.getCurrentItem() + 1, true);
                }
                return true;
            }
            default: {
                ViewPager2 pager = (ViewPager2) view;
                PagerDelegate holder = pagerHolder;
                if (holder.viewPager.isUserInputEnabled()) {
                    holder.viewPager.setCurrentItem(pager.getCurrentItem() - 1, true);
                }
                return true;
            }
        }
    }
}
