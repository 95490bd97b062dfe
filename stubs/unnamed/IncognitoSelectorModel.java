// Stand-in for the engine's incognito tab model: a tab model that tells its observers when
// incognito browsing starts (first tab) and stops (last tab closed).
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

import java.util.ArrayList;

public class IncognitoSelectorModel extends SelectorTabModel {
    private final ArrayList<IncognitoModelObserver> mIncognitoObservers = new ArrayList<>();

    public IncognitoSelectorModel() {
        super(true);
    }

    @Override
    public void addTab(Tab tab, int type) {
        super.addTab(tab, type);
        if (getCount() == 1) {
            for (IncognitoModelObserver observer : new ArrayList<>(mIncognitoObservers)) observer.onStart();
        }
    }

    @Override
    public void closeTab(Tab tab) {
        super.closeTab(tab);
        if (getCount() == 0) {
            for (IncognitoModelObserver observer : new ArrayList<>(mIncognitoObservers)) observer.onStop();
        }
    }

    /** addIncognitoObserver. */
    public void J1(IncognitoModelObserver observer) {
        mIncognitoObservers.add(observer);
    }

    /** removeIncognitoObserver. */
    public void P(IncognitoModelObserver observer) {
        mIncognitoObservers.remove(observer);
    }
}
