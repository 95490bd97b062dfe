package org.chromium.chrome.browser;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.night_mode.NightModeUtils;
import org.chromium.chrome.browser.omnibox.SearchEngineService;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

import unnamed.ActivityContext;
import unnamed.DarkModeController;
import unnamed.DarkModeManager;
import unnamed.MenuDelegate;
import unnamed.MenuHandler;
import unnamed.MenuShowRunnable;
import unnamed.OmniboxCoordinator;
import unnamed.PreferenceStore;
import unnamed.TypedResultCallback;
import unnamed.oha;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext implements MenuDelegate {
    public MenuHandler menuHandler;
    public DarkModeController darkModeController;
    public OmniboxCoordinator omnibox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
        // Night mode: the theme setting forces it off (1) or on (2), or follows the system.
        darkModeController = new DarkModeController();
        darkModeController.listeners = new oha();
        darkModeController.mode = NightModeUtils.getThemeSetting();
        darkModeController.preferenceStore = new PreferenceStore(getDelegate());
        darkModeController.observer = darkModeController::updateDarkMode;
        DarkModeManager.getInstance().observers.a(darkModeController.observer);
        darkModeController.updateDarkMode();
        omnibox = new OmniboxCoordinator((EditText) findViewById(R.id.url_bar), darkModeController);
        TypedResultCallback serviceCallback = new TypedResultCallback((byte) 8);
        serviceCallback.owner = omnibox;
        serviceCallback.onResult(SearchEngineService.forProfile(ProfileManager.b()));
        View menuButton = findViewById(R.id.menu_button);
        menuHandler = new MenuHandler(this, this, menuButton);
        menuButton.setOnClickListener(v -> {
            new MenuShowRunnable().run();
            if (menuHandler.toggleable && menuHandler.isShowing()) {
                menuHandler.hide();
            } else {
                menuHandler.show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        darkModeController.onDestroy();
        super.onDestroy();
    }

    /** The app menu's items that the browser can run so far: Settings and Exit. */
    @Override
    public boolean onMenuItemSelected(int itemId) {
        if (itemId == R.id.settings_menu_id) {
            SettingsNavigationFactory.a.k(this, null, null, false);
        } else if (itemId == R.id.exit_menu_id) {
            finish();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean isMenuItemEnabled(int itemId) {
        return itemId == R.id.settings_menu_id || itemId == R.id.exit_menu_id;
    }
}
