/*
 * Callback whose kind, fixed at construction, names the type each result is cast to before
 * owner.refresh() runs; a wrong type throws ClassCastException. Kind 8 carries a
 * SearchEngineService and first moves the owner's searchEngineObserver and searchEngineCallback
 * from the previously stored service to the new one. Kind 9 and any kind outside 0 to 9 expect an
 * Integer.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.omnibox.SearchEngineService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.search_engines.AiModeButtonUiConfig;

public final class TypedResultCallback implements Callback {
    public final byte kind;
    public OmniboxCoordinator owner;

    public TypedResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object o) {
        byte kind = this.kind;
        OmniboxCoordinator owner = this.owner;
        // Only kind 8 does anything beyond the cast and the refresh.
        switch (kind) {
            case 0:
                Boolean b = (Boolean) o;
                owner.refresh();
                break;
            case 1:
                Boolean b2 = (Boolean) o;
                owner.refresh();
                break;
            case 2:
                Profile p2 = (Profile) o;
                owner.refresh();
                break;
            case 3:
                String s = (String) o;
                owner.refresh();
                break;
            case 4:
                Integer i = (Integer) o;
                owner.refresh();
                break;
            case 5:
                AiModeButtonUiConfig aiModeButtonUiConfig = (AiModeButtonUiConfig) o;
                owner.refresh();
                break;
            case 6:
                Integer i2 = (Integer) o;
                owner.refresh();
                break;
            case 7:
                ProfileHolder ph = (ProfileHolder) o;
                owner.refresh();
                break;
            case 8:
                SearchEngineService searchEngineService = (SearchEngineService) o;
                TypedResultCallback searchEngineCallback = owner.searchEngineCallback;
                SearchEngineObserver observer = owner.searchEngineObserver;
                SearchEngineService old = owner.searchEngineService;
                // The old service is unhooked before the field changes, so it stops reaching the
                // observer and callback; a null old or new service skips that half.
                if (old != null) {
                    old.w.f(observer);
                    old.y.i(searchEngineCallback);
                }
                owner.searchEngineService = searchEngineService;
                if (searchEngineService != null) {
                    // onServiceChanged runs right after registering so the observer sees the new
                    // service at once, then the callback is added with e(..., 0).
                    searchEngineService.w.a(observer);
                    observer.onServiceChanged();
                    owner.searchEngineService.y.e(searchEngineCallback, 0);
                }
                // refresh runs last, after the owner's field already holds the new service or
                // null.
                owner.refresh();
                break;
            case 9:
                Integer i3 = (Integer) o;
                owner.refresh();
                break;
            default:
                Integer i4 = (Integer) o;
                owner.refresh();
                break;
        }
    }
}
