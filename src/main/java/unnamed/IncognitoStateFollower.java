package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

/** Follows the selector's selected model: the selector is incognito while the incognito model is selected. */
public final class IncognitoStateFollower implements Callback {
    public TabModelSelectorBase selector;

    @Override
    public void onResult(Object result) {
        boolean incognito = ((TabModel) result).isIncognito();
        if (selector.incognito != incognito) {
            selector.incognito = incognito;
            selector.onIncognitoStateChanged(incognito);
        }
    }
}
