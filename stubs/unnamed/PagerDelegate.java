// Stand-in for ViewPager2's accessibility provider (the code's name for it): the pager that it
// pages.
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public class PagerDelegate {
    public ViewPager2 viewPager;
}
