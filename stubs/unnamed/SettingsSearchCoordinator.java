// Stand-in for the engine's settings search: runs a search as the search field changes, from the
// index of the root page, and shows the results or a message in the page container. Clearing the
// field ends the search and gives the host its page back.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.function.Supplier;

import org.chromium.chrome.R;

public class SettingsSearchCoordinator {
    /** Opens a result from a result view. */
    public interface Launcher {
        void launch(ResultItemView view, String key, String fragment, Bundle args);
    }

    private final FragmentActivity mActivity;
    private final Runnable mRestorePage;
    private boolean mSearching;
    public final Context context;
    /** The context the index is built in, and the root page. */
    public final Object host;
    public final Object config;
    public Object pendingResults;
    public boolean showingPending;
    public boolean hasResults;
    public boolean resultSelected;
    /** The second pane; null as this host shows one pane. */
    public View detailContainer;
    public boolean startInNewTask;
    public Supplier modelChangeDelegateSupplier = () -> null;
    public Launcher launcher;

    public SettingsSearchCoordinator(FragmentActivity activity, SettingsPageParams root, Runnable restorePage) {
        mActivity = activity;
        mRestorePage = restorePage;
        context = activity;
        host = activity;
        config = root;
        ((EditText) activity.findViewById(R.id.search_edit_text)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
    }

    public static SettingsIndex buildIndex(Object host, Object config) {
        SettingsIndex index = new SettingsIndex();
        Context context = (Context) host;
        index.addPage(context, (SettingsPageParams) config, context.getString(R.string.settings_title));
        return index;
    }

    public void search(String query) {
        findViewById(R.id.search_message).setVisibility(View.GONE);
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        if (query.isEmpty()) {
            endSearch();
            return;
        }
        mSearching = true;
        SearchResultsCallback callback = new SearchResultsCallback();
        callback.coordinator = this;
        SearchResultsTask task = new SearchResultsTask((byte) 1);
        task.target = this;
        task.argument = callback;
        task.payload = query;
        pendingResults = task;
        showingPending = true;
        task.run();
    }

    /** Shows a message with its image instead of results; the action runs on a click if asked. */
    public void showMessage(int imageRes, boolean withAction, SearchAction action) {
        TextView message = (TextView) findViewById(R.id.search_message);
        message.setCompoundDrawablesWithIntrinsicBounds(0, imageRes, 0, 0);
        message.setOnClickListener(withAction ? v -> action.run() : null);
        message.setVisibility(View.VISIBLE);
        findViewById(R.id.content).setVisibility(View.GONE);
        Fragment results = getFragmentManager().findFragmentByTag("search_result_fragment");
        if (results != null) getFragmentManager().beginTransaction().remove(results).commit();
    }

    public void clearQuery() {
        ((EditText) findViewById(R.id.search_edit_text)).setText("");
    }

    private void endSearch() {
        FragmentManager fm = getFragmentManager();
        if (!mSearching) return;
        fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        mSearching = hasResults = resultSelected = false;
        mRestorePage.run();
    }

    public FragmentManager getFragmentManager() {
        return mActivity.getSupportFragmentManager();
    }

    public View findViewById(int id) {
        return mActivity.findViewById(id);
    }

    /** A result's page is open: the search field gives up its focus. */
    public void onResultOpened() {
        findViewById(R.id.search_edit_text).clearFocus();
    }
}
