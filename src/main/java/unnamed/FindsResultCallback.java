/*
 * Reacts to the boolean result of the chrome_finds check. A false result sets the chrome_finds
 * flag through a FeatureSnackbar; then the activity, the menu, the tab source and the profile are
 * passed to a FindsStateCallback. That callback either gets FALSE at once or is fed by a FindsTask
 * store query.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.profiles.Profile;

/** Handles the result of the "chrome_finds" check and hands it on to {@link FindsStateCallback}. */
public final class FindsResultCallback implements Callback {
    public ChromeTabbedActivity activity;
    public FindsMenu menu;
    public TabSource tabModel;
    public Profile profile;

    @Override
    public final void onResult(Object result) {
        boolean enabled = (Boolean) result;
        // installOnResult is true exactly when this result was false.
        boolean installOnResult = !enabled;
        if (!enabled) {
            new FeatureSnackbar(TaskManager.getInstance(), this.activity.getResources())
                    .setFlag("chrome_finds", true);
        }
        FindsStateCallback stateCallback = new FindsStateCallback();
        stateCallback.menu = this.menu;
        stateCallback.activity = this.activity;
        stateCallback.tabModel = this.tabModel;
        stateCallback.installOnResult = installOnResult;
        stateCallback.profile = this.profile;
        // When Finds is unavailable, the store query is skipped and the state callback receives
        // FALSE directly.
        if (!FindsAvailability.isAvailable()) {
            stateCallback.onResult(Boolean.FALSE);
        } else {
            FeatureStore store = TaskManager.getInstance();
            FindsTask findsTask = new FindsTask((byte) 0);
            findsTask.callback = stateCallback;
            store.query(findsTask, "chrome_finds");
        }
    }
}
