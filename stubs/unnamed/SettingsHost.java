// Stand-in for the engine's settings activity interface: its collapsing header, if it has one,
// and the page that it shows.
package unnamed;

import androidx.fragment.app.Fragment;

public interface SettingsHost {
    interface CollapsingHeader {
        void setOffset(int offset);
    }

    CollapsingHeader getCollapsingHeader();

    Fragment getMainFragment();
}
