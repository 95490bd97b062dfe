// Stand-in for the engine's settings navigation: opens a settings page in the settings host
// activity, with the page's arguments.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import org.chromium.chrome.browser.settings.SettingsActivity;

public class SettingsNavigator {
    /**
     * Opens the page, or the root page when fragment is null; the last argument is the caller's,
     * which the host does not need.
     */
    public void k(Context context, Class fragment, Bundle args, boolean unused) {
        Intent intent = new Intent(context, SettingsActivity.class);
        if (fragment != null) intent.putExtra(SettingsActivity.EXTRA_FRAGMENT, fragment.getName());
        intent.putExtra(SettingsActivity.EXTRA_ARGS, args);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Same as k. */
    public void navigateTo(Context context, Class fragment, Bundle args, boolean unused) {
        k(context, fragment, args, false);
    }

    /** Closes the page: its host activity, which shows only it. */
    public void navigateBack(Fragment fragment, Object unused, Object unused2) {
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }

    /** Whether a page opened from this fragment needs a new task: when its host runs in one. */
    public static boolean needsNewTask(Fragment fragment, Bundle unused) {
        return fragment.getActivity() != null
                && (fragment.getActivity().getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0;
    }
}
