package unnamed;

import androidx.activity.OnBackPressedCallback;

import org.chromium.chrome.browser.settings.MainSettings;

/** Back inside a main settings category returns to the summary. */
public final class CategoryBackCallback extends OnBackPressedCallback {
    private final MainSettings mSettings;

    public CategoryBackCallback(MainSettings settings, boolean enabled) {
        super(enabled);
        mSettings = settings;
    }

    @Override
    public void handleOnBackPressed() {
        mSettings.handleCategoryBack();
    }
}
