package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Attached to a tab when its page was translated by hand: the tab and the page's URL. */
public final class TranslateTabData {
    public Tab tab;
    public String url;
}
