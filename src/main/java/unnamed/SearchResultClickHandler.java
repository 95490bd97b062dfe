/*
 * Opens the settings page for a clicked search result. The click is recorded as an exit reason,
 * the coordinator is marked as having a selection, the entry joins the recent-search queue and the
 * keyboard is hidden. A result with no class name then launches a flow chosen by its key or does
 * nothing; otherwise the named fragment is built by reflection and swapped into the content area.
 * Every path returns true, so the click is always consumed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;

import java.lang.reflect.InvocationTargetException;
import java.util.function.Supplier;

import org.chromium.chrome.browser.settings.MainSettings;
import org.chromium.chrome.browser.settings.search.RecentSearchQueue;
import org.chromium.chrome.browser.settings.search.SearchResultsPreferenceFragment;
import org.chromium.components.browser_ui.settings.search.SettingsIndexData$Entry;

public final class SearchResultClickHandler implements Preference.OnPreferenceClickListener {
    public SearchResultsPreferenceFragment searchFragment;
    public SettingsIndexData$Entry entry;

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        SearchResultsPreferenceFragment searchResultsPreferenceFragment = this.searchFragment;
        SettingsIndexData$Entry entry = this.entry;
        String fragment = entry.z;
        // A result whose class is MainSettings opens through the class name in entry.u instead,
        // and later gets no highlight callback.
        boolean equals = TextUtils.equals(fragment, MainSettings.class.getName());
        if (equals) {
            fragment = entry.u;
        }
        SettingsSearchCoordinator coordinator = searchResultsPreferenceFragment.G0.coordinator;
        HistogramRecorder.recordEnumerated(0, 3, "Settings.Search.ExitReason");
        coordinator.resultSelected = true;
        RecentSearchQueue queue = RecentSearchQueue.b();
        String str = entry.r;
        queue.put(str, entry);
        queue.q = true;
        KeyboardHelper.hideKeyboard((EditText) coordinator.findViewById(R.id.search_edit_text));
        if (fragment == null) {
            Context context = coordinator.context;
            Supplier supplier = coordinator.modelChangeDelegateSupplier;
            supplier.getClass();
            ModelChangeDelegate delegate = (ModelChangeDelegate) supplier.get();
            boolean startInNewTask = coordinator.startInNewTask;
            Boolean mainSettingsState = MainSettings.smoothScrollingDefault;
            // Only the keys notifications and default_browser act here; any other key without a
            // class returns with nothing opened.
            if (str.equals("notifications")) {
                Intent intent = new Intent();
                // The activity starts only when resolveNotificationSettings accepts the intent,
                // and in a new task when the coordinator asks for one.
                if (MainSettings.resolveNotificationSettings(context, intent)) {
                    if (startInNewTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            } else if (str.equals("default_browser")) {
                Activity activity = ContextHelper.getActivity(context);
                PromoConfig config = PromoConfig.getInstance();
                PromoTask task = new PromoTask();
                task.config = config;
                task.activity = activity;
                task.fromSettings = true;
                task.callback = null;
                TaskRunner.ensureInitialized();
                TaskRunner.post(task);
            }
            return true;
        }
        try {
            // Needs a public no-argument constructor; a missing class or constructor falls through
            // to the catch below.
            Fragment instantiate = (Fragment) Class.forName(fragment).getConstructor(new Class[0]).newInstance(new Object[0]);
            instantiate.setArguments(entry.A);
            FragmentManager fragmentManager = coordinator.getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Uses content_2 when the coordinator has a detail container, otherwise content.
            int i = coordinator.detailContainer != null ? R.id.content_2 : R.id.content;
            transaction.replace(i, instantiate, null);
            // The named back-stack entry lets Back pop the opened page and return to the search
            // results.
            transaction.addToBackStack("enter_result_settings");
            transaction.setReorderingAllowed(true);
            transaction.commit();
            if (!equals && (instantiate instanceof SearchableSettings)) {
                SearchableSettings searchable = (SearchableSettings) instantiate;
                ResultHighlightCallback callback = new ResultHighlightCallback(coordinator, searchable, entry);
                // Registered non-recursively, so only this manager's own fragments reach the
                // highlight callback.
                fragmentManager.registerFragmentLifecycleCallbacks(callback, false);
            }
            coordinator.onResultOpened();
            return true;
        } catch (ClassNotFoundException | InstantiationException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e2) {
            // A failure is only logged: the result stays recorded in the queue and the click is
            // still consumed.
            Log.e("cr_SettingsSearch", "Search result fragment cannot be opened: ".concat(fragment));
            return true;
        }
    }
}
