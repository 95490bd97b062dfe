// Stand-in for the engine's settings search index: one entry a row of each searchable page,
// reached from the root page through the rows that open pages, and the query normalization.
package unnamed;

import android.content.Context;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public class SettingsIndex {
    public final LinkedHashMap<String, SettingsIndexData$Entry> entries = new LinkedHashMap<>();
    private final HashSet<String> mPages = new HashSet<>();

    /** Lower case, trimmed, inner spaces collapsed. */
    public static String normalize(String text) {
        return text.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
    }

    /** Adds the rows of a page, then of each searchable page that its rows open. */
    public void addPage(Context context, SettingsPageParams page, String title) {
        if (page == null || page.xmlRes == 0 || !page.searchable || !mPages.add(page.fragmentName)) return;
        addRows(context, page, title, new PreferenceManager(context).inflateFromResource(context, page.xmlRes, null));
    }

    private void addRows(Context context, SettingsPageParams page, String pageTitle, PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference row = group.getPreference(i);
            if (row instanceof PreferenceGroup) {
                addRows(context, page, pageTitle, (PreferenceGroup) row);
                continue;
            }
            if (row.getTitle() == null) continue;
            SettingsIndexData$Entry entry = new SettingsIndexData$Entry();
            entry.r = row.getKey();
            entry.title = row.getTitle().toString();
            entry.summary = row.getSummary() == null ? null : row.getSummary().toString();
            entry.C = normalize(entry.title);
            entry.D = entry.summary == null ? null : normalize(entry.summary);
            String keywords = row.getExtras().getString("keywords");
            entry.v = keywords == null ? null : normalize(keywords).split(",");
            entry.y = entry.z = page.fragmentName;
            entry.groupTitle = pageTitle;
            entry.u = row.getFragment();
            entry.A = row.getExtras();
            entry.B = row.isVisible();
            entries.put(page.fragmentName + "#" + entry.r, entry);
            addPage(context, pageOf(entry.u), entry.title);
        }
    }

    /** The search index entry (a static SettingsPageParams) of a page class, if it is in the build. */
    private static SettingsPageParams pageOf(String fragment) {
        if (fragment == null) return null;
        try {
            for (Field field : Class.forName(fragment).getFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == SettingsPageParams.class) {
                    return (SettingsPageParams) field.get(null);
                }
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // A page whose class can't be loaded has no entry.
        }
        return null;
    }
}
