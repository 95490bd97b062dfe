// Stand-in for the engine's navigation of the current tab: loads a url in it.
package unnamed;

import org.chromium.content_public.browser.LoadUrlParams;

public interface UrlNavigator {
    void loadUrl(LoadUrlParams params, boolean incognito);
}
