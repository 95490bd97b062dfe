package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;

import org.chromium.chrome.browser.bare.settings.BareLookAndFeelSettingsFragment;

/** The launcher icon row: a choice of the three icons; the choice is stored, shown as the row's summary and applied to the launcher. */
public final class AppIconListener implements Preference.OnPreferenceClickListener {
    /** The icons' names, by their stored index: classic, blackout, glitch. */
    public static final int[] TITLES = {
        R.string.bare_app_icon_classic_title, R.string.bare_app_icon_blackout_title, R.string.bare_app_icon_glitch_title
    };
    public BareLookAndFeelSettingsFragment fragment;

    @Override
    public boolean onPreferenceClick(Preference preference) {
        int current = BareSharedPrefs.prefs.getInt("Chrome.Bare.LauncherIcon", 0);
        CharSequence[] names = new CharSequence[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) names[i] = fragment.getString(TITLES[i]);
        new AlertDialog.Builder(fragment.x1(), R.style.AlertDialogTheme)
                .setTitle(R.string.bare_app_icon_title)
                .setSingleChoiceItems(names, current, (dialog, which) -> {
                    BareSharedPrefs.prefs.edit().putInt("Chrome.Bare.LauncherIcon", which).apply();
                    LauncherIconUtils.setLauncherIcon(fragment.x1(), which);
                    preference.setSummary(TITLES[which]);
                    dialog.dismiss();
                })
                .show();
        return true;
    }
}
