package unnamed;

import android.content.SharedPreferences;

/** The browser's preferences: the application's SharedPreferences. */
public final class BareSharedPrefs {
    public static final SharedPreferences prefs = AppSharedPreferences.INSTANCE;
}
