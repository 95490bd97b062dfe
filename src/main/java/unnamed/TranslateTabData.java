package unnamed;

import org.chromium.chrome.browser.tab.Tab;

/** Attached to a tab when its page was translated by hand, and observing it: the tab and the page's URL. */
public final class TranslateTabData implements TabEventObserver {
    public Tab tab;
    public String url;
}
