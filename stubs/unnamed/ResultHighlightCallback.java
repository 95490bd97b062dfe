// Stand-in for the engine's highlight of a searched row: once the opened page has its view, it
// scrolls to the row.
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceFragmentCompat;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public class ResultHighlightCallback extends FragmentManager.FragmentLifecycleCallbacks {
    private final SearchableSettings mPage;
    private final SettingsIndexData$Entry mEntry;

    public ResultHighlightCallback(SettingsSearchCoordinator coordinator, SearchableSettings page,
            SettingsIndexData$Entry entry) {
        mPage = page;
        mEntry = entry;
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f != mPage) return;
        fm.unregisterFragmentLifecycleCallbacks(this);
        if (f instanceof PreferenceFragmentCompat) ((PreferenceFragmentCompat) f).scrollToPreference(mEntry.r);
    }
}
