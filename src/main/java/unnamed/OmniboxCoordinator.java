package unnamed;

import android.widget.EditText;

import org.chromium.chrome.browser.omnibox.SearchEngineService;

/**
 * The launcher's address bar: paints it from ThemedResourceHelper in the scheme that night mode
 * gives (2 dark, 0 light), and follows the profile's search engine service.
 */
public final class OmniboxCoordinator implements DarkModeChangeListener, SearchEngineObserver {
    public final EditText urlBar;
    public final DarkModeHost darkMode;
    public final ThemedResourceHelper resources;
    /** Observes the service's AI mode button look. */
    public final TypedResultCallback searchEngineCallback = new TypedResultCallback((byte) 5);
    public final SearchEngineObserver searchEngineObserver = this;
    public SearchEngineService searchEngineService;

    public OmniboxCoordinator(EditText urlBar, DarkModeHost darkMode) {
        this.urlBar = urlBar;
        this.darkMode = darkMode;
        resources = new ThemedResourceHelper(urlBar.getContext(), darkMode.isDarkModeEnabled() ? 2 : 0, null);
        searchEngineCallback.owner = this;
        darkMode.addObserver(this);
    }

    public void refresh() {
        resources.mode = darkMode.isDarkModeEnabled() ? 2 : 0;
        urlBar.setBackground(resources.createStateDrawable(resources.getBackgroundColor()));
        urlBar.setTextColor(resources.getIconColor(0, false));
        urlBar.setHintTextColor(resources.getIconColor(0, true));
    }

    @Override
    public void onDarkModeChanged() {
        refresh();
    }

    @Override
    public void onServiceChanged() {
        refresh();
    }
}
