package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/** Keeps the night mode that DarkModeController applied, as its activity's own night mode (1 off, 2 on). */
public final class PreferenceStore {
    public final AppCompatDelegate delegate;

    public PreferenceStore(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    public void setMode(int mode) {
        delegate.setLocalNightMode(mode);
    }
}
