package org.chromium.chrome.browser.settings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Opens settings pages the way the program does, and reads what they show. */
public final class SettingsPages {
    /** Opens the page through the settings navigation into the settings host; returns the page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T open(Class<T> page, Bundle args) {
        SettingsNavigationFactory.a.k(RuntimeEnvironment.getApplication(), page, args, false);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return (T) activity.getMainFragment();
    }

    /** The summary that the page's row for the key shows, once the list has caught up. */
    public static CharSequence shownSummary(PreferenceFragmentCompat page, String key) {
        ShadowLooper.idleMainLooper();
        RecyclerView list = page.getListView();
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(android.R.id.summary)).getText();
    }

    /** The dialog shown last, after the main looper has run. */
    public static AlertDialog latestDialog() {
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /** Clicks a row of the latest dialog's list. */
    public static void clickItem(int position) {
        AlertDialog dialog = latestDialog();
        dialog.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a button (DialogInterface.BUTTON_*) of the latest dialog. */
    public static void clickButton(int which) {
        latestDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }
}
