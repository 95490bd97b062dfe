// Stand-in for the engine's two-pane settings host: the main page beside a stack of detail pages,
// and the observers of that stack, which are only kept: nothing changes the stack here.
package org.chromium.chrome.browser.settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import unnamed.DetailPageObserver;

public class MultiColumnSettings extends Fragment {
    /** The open detail pages, first on top. */
    public static class Pages {
        public final ArrayList pages = new ArrayList();
    }

    public final Pages C0 = new Pages();
    private final ArrayList<DetailPageObserver> mObservers = new ArrayList<>();

    /** addObserver. */
    public void K1(DetailPageObserver observer) {
        mObservers.add(observer);
    }

    /** removeObserver. */
    public void U1(DetailPageObserver observer) {
        mObservers.remove(observer);
    }

    /** Whether both panes show: one pane shows here. */
    public boolean S1() {
        return false;
    }

    /** Whether a detail page is open. */
    public boolean R1() {
        return !C0.pages.isEmpty();
    }
}
