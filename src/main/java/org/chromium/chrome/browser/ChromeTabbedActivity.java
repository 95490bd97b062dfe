package org.chromium.chrome.browser;

import android.os.Bundle;
import android.view.View;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

import unnamed.ActivityContext;
import unnamed.MenuDelegate;
import unnamed.MenuHandler;
import unnamed.MenuShowRunnable;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext implements MenuDelegate {
    public MenuHandler menuHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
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
