/*
 * Shows the notices held in NoticeRegistry as a reversed list in a settings screen, with a
 * centered message when the list is empty and a menu action that clears it. noticesListener points
 * back to this fragment. It is added to NoticeRegistry.listeners in M1 and removed in e1, before
 * the superclass teardown. L1 builds the adapter and d1 adds the empty-state view. refreshNotices
 * pushes a fresh reversed copy to whichever of the two exists.
 */
package org.chromium.chrome.browser.bare.notices;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Collections;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

import unnamed.NoticeRegistry;
import unnamed.NoticesListener;
import unnamed.NoticesAdapter;
import unnamed.ObserverListIterators;
import unnamed.jha;
import unnamed.oha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.RunnableIterator;
import androidx.recyclerview.widget.RecyclerView;

/** Notices fragment. */
public class BareNoticesFragment extends ChromeBaseSettingsFragment {

    /**
     * Holds the screen title; it is set in M1 and returned from a().
     */
    public final jha titleHolder = PreferenceDataStoreFactory.create();
    public final NoticesListener noticesListener;
    public TextView emptyView;

    /**
     * The listener holds this fragment from construction on, before it is ever registered.
     */
    public BareNoticesFragment() {
        NoticesListener listener = new NoticesListener();
        listener.fragment = this;
        noticesListener = listener;
    }

    @Override
    public final void M1(String str, Bundle bundle) {
        String title =
                K0(org.chromium.chrome.R.string.bare_notices_title);
        titleHolder.set(title);

        S1(getPreferenceManager().createPreferenceScreen(F0()));
        C1(true);

        // Registration here is undone in e1; while registered, the static registry keeps this
        // listener, and through it this fragment, referenced.
        NoticeRegistry.listeners.a(noticesListener);
    }

    @Override
    public final RecyclerView.Adapter L1(PreferenceScreen preferenceScreen) {
        adapter = new NoticesAdapter();
        // Reverses a copy so NoticeRegistry.notices keeps its own order; for a registry of [a, b,
        // c] the adapter gets [c, b, a].
        ArrayList notices = new ArrayList<>(NoticeRegistry.notices);
        Collections.reverse(notices);
        adapter.setNotices(notices);
        return adapter;
    }

    public NoticesAdapter adapter;

    /**
     * Either field can be null: adapter until L1 has run, and emptyView until d1 finds a list
     * container, so each update is skipped when its target is missing.
     */
    public final void refreshNotices() {
        ArrayList notices = new ArrayList<>(NoticeRegistry.notices);
        Collections.reverse(notices);
        if (adapter != null) adapter.setNotices(notices);
        // The empty message is visible only when the reversed copy has no entries and is hidden
        // otherwise.
        if (emptyView != null) emptyView.setVisibility(notices.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final jha a() {
        return titleHolder;
    }

    @Override
    public final void c1(Menu menu, MenuInflater inflater) {
        // Item id 8 must match the check in j1.
        MenuItem item = menu.add(0, 8, 0, R.string.bare_notices_clear_all);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    @Override
    public final View d1(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.d1(inflater, container, savedInstanceState);

        ViewGroup listContainer = view.findViewById(android.R.id.list_container);
        if (listContainer != null) {
            Context context = view.getContext();
            TextView empty = new TextView(context);
            empty.setText(R.string.bare_notices_empty);
            empty.setTextAppearance(
                    org.chromium.chrome.R.style.TextAppearance_TextLarge_Primary);
            empty.setGravity(Gravity.CENTER);
            // Converts 48 dp to pixels; at density 2.75 this is Math.round(132.0) = 132 px,
            // applied on all four sides.
            int padding = Math.round(
                    48 * context.getResources().getDisplayMetrics().density);
            empty.setPadding(padding, padding, padding, padding);
            listContainer.addView(
                    empty,
                    new android.view.ViewGroup.LayoutParams(
                            android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                            android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            emptyView = empty;
        }
        // Sets the empty view's visibility for the notices present when the view is created.
        refreshNotices();

        return view;
    }

    @Override
    public final void e1() {
        // Unregisters before the superclass teardown, so no later notice change reaches this
        // fragment.
        NoticeRegistry.listeners.f(noticesListener);
        super.e1();
    }

    @Override
    public final boolean j1(MenuItem item) {
        if (item.getItemId() == 8) {
            // Clears the shared registry itself, not only this screen's copy.
            NoticeRegistry.notices.clear();
            // Lets every registered listener react to the cleared list.
            oha listeners = NoticeRegistry.listeners;
            RunnableIterator iterator = ObserverListIterators.create(listeners, listeners);
            while (iterator.hasNext()) {
                ((Runnable) iterator.next()).run();
            }
            // Returns true only for item 8; any other item yields false.
            return true;
        }
        return false;
    }
}
