/*
 * Base settings screen for a BareDirectTransfer session. It registers itself as an observer on the
 * session's listeners, shows a code-confirmation dialog while the session is in state 4, and lets
 * subclasses build message and button preferences from the session state. setState and M1 attach
 * it to a session. Every updateDialog call ends in the subclass hook onStateChanged, so subclasses
 * redraw after each change. b1 prepares a permission requester, and e1 closes the dialog, stops
 * observing and may cancel the session.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import org.chromium.chrome.browser.bare.backup.BareBackupButtonPreference;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.TextMessagePreference;

public abstract class DirectTransferFragment extends ChromeBaseSettingsFragment {

    // The transfer session this screen is attached to and listens to.
    public BareDirectTransfer pendingState;

    /**
     * The pairing dialog on screen, or null. updateDialog relies on the null to create the dialog
     * only once, so any code that dismisses it must reset the field.
     */
    public AlertDialog dialog;

    /**
     * Returned by a(). M1 stores the screen title in it before the preference screen is created.
     */
    public final jha preferenceStore = PreferenceDataStoreFactory.create();

    @Override
    public void M1(String rootKey, Bundle savedInstanceState) {
        // The title comes from getTitleResId, which subclasses may override.
        String tabName = F0().getString(getTitleResId());
        preferenceStore.set(tabName);
        S1(getPreferenceManager().createPreferenceScreen(
            F0()
        ));

        BareDirectTransfer instance = BareDirectTransfer.instance;
        // canShowDialog is false unless overridden, so by default only a session whose sharing
        // flag is false is picked up again.
        if (instance != null && instance.sharing == canShowDialog()) {
            // Re-attach to a session that is still running.
            setState(instance);
        }

    }

    /**
     * The instance must not be null, since it is dereferenced right after the swap. Removing this
     * fragment from the old session first keeps it from observing two sessions at once. The final
     * updateDialog shows or hides the dialog for the new state and runs onStateChanged.
     */
    public final void setState(BareDirectTransfer instance) {
        if (pendingState != null)
            pendingState.listeners.removeObserver(this);
        pendingState = instance;
        pendingState.listeners.addObserver(this);

        updateDialog();
    }

    public abstract void onStateChanged();

    @Override
    public final jha a() {
        return preferenceStore;
    }

    public final void addBackupButton(PreferenceScreen guestInfoScreen, int key,
                                 Runnable changeWifiP2pMessageCallback) {
        final BareBackupButtonPreference changeWifiP2pMessage =
                new BareBackupButtonPreference(F0());
        changeWifiP2pMessage.setTitle(key);
        changeWifiP2pMessage.clickAction = changeWifiP2pMessageCallback;
        guestInfoScreen.addPreference(changeWifiP2pMessage);
    }

    public final void addMessage(PreferenceScreen guestInfoScreen, String titleMessage, String body) {
        final Preference preference = new TextMessagePreference(F0(), null);
        preference.setTitle(titleMessage);
        if (body != null) {
            preference.setSummary(body);
        }
        guestInfoScreen.addPreference(preference);
    }

    public boolean canShowDialog() {
        return false;
    }

    /**
     * The dialog is created when the session is in state 4, the peer has not confirmed and no
     * dialog exists yet. Any other state, or a null session, dismisses it. While the state stays
     * 4, an open dialog is kept even after peerConfirmed turns true.
     */
    public final void updateDialog() {
        // Nothing to show once the fragment is detached.
        if (F0() == null) return;

        final BareDirectTransfer state = pendingState;
        if (state != null && state.state == 4) {
            if (dialog == null && !state.peerConfirmed) {
                final Context context = F0();
                String version = state.bareVersion;

                // The code is shown as two groups of characters.
                final TextView versionView = new TextView(context);
                // For a code of 123456 this shows 123 456. A code shorter than three characters
                // makes substring throw.
                versionView.setText(version.substring(0, 3) + ' ' + version.substring(3));
                versionView.setTypeface(Typeface.MONOSPACE, Typeface.BOLD);
                versionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 34f);
                versionView.setGravity(Gravity.CENTER);
                // Splitting on the empty string yields single characters, so 123456 is read aloud
                // as 1 2 3 4 5 6.
                versionView.setContentDescription(String.join(" ", version.split("")));

                final ViewGroup codeLayout = DialogHelper.createContainer(context);
                codeLayout.addView(versionView);

                // An empty model name falls back to a generic device label.
                String model = state.model.isEmpty() ? context.getString(R.string.android_device) : state.model;

                // Both listeners get this fragment and the session. The byte tells them apart: 0
                // for reject and 1 for accept.
                final DialogButtonListener rejectListener = new DialogButtonListener((byte) 0);
                rejectListener.fragment = this;
                rejectListener.transfer = state;
                final DialogButtonListener acceptListener = new DialogButtonListener((byte) 1);
                acceptListener.fragment = this;
                acceptListener.transfer = state;

                // Back presses and outside touches do not close this dialog, so the user has to
                // pick reject or accept.
                final AlertDialog newDialog = AlertDialogBuilders.create(context)
                .setTitle(R.string.bare_backup_pair_dialog_title)
                .setMessage(context.getString(R.string.bare_backup_pair_dialog_subhead, model))
                .setView(codeLayout)
                .setCancelable(false)
                .setNegativeButton(R.string.bare_backup_pair_dialog_reject, rejectListener)
                .setPositiveButton(R.string.bare_backup_pair_dialog_accept, acceptListener)
                .create();

                Window window = newDialog.getWindow();
                if (window != null) {
                    // FLAG_SECURE keeps the code out of screenshots and screen recordings.
                    window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                newDialog.show();
                dialog = newDialog;
            }
        }
        else {
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
        }

        onStateChanged();
    }

    // Returns whether any preference is shown
    public final boolean populatePreferences(PreferenceScreen guestInfoScreen, Runnable changeWifiP2pMessageCallback) {
        // A null session, or a state other than 3, 4, 5, 7 and 10, adds nothing and returns false.
        // Each handled state adds one message, and state 10 also adds a cancel button that runs
        // the callback.
        final BareDirectTransfer state = pendingState;
        if (state == null)
            return false;

        final Context context = F0();
        String otherDevice = state.model.isEmpty() ? context.getString(R.string.android_device) : state.model;

        switch (state.state) {
            case 3:
                addMessage(guestInfoScreen,
                    context.getString(2132018804, otherDevice),
                    context.getString(2132018796));
                return true;
            case 4:
                // The summary appears only once the peer has confirmed.
                addMessage(guestInfoScreen,
                    context.getString(R.string.bare_backup_pair_dialog_title),
                    state.peerConfirmed ? context.getString(2132018872, otherDevice) : null);
                return true;
            case 5:
                addMessage(guestInfoScreen,
                    context.getString(2132018803, otherDevice),
                    context.getString(state.sharing ? 2132018849 : 2132018873, otherDevice));
                return true;
            case 7:
                addMessage(guestInfoScreen,
                    context.getString(state.sharing ? 2132018858 : 2132018853, otherDevice),
                    context.getString(2132018820));
                return true;
            case 10: {
                // A zero reason falls back to the default message.
                int endReason = state.endReason;
                // A nonzero endReason is itself used as the string resource id of the title.
                addMessage(guestInfoScreen,
                    context.getString(endReason == 0 ? 2132018862 : endReason),
                    context.getString(state.confirmed ? 2132018838 : 2132018839));
                addBackupButton(guestInfoScreen, R.string.cancel_backup_pairing_button, changeWifiP2pMessageCallback);
                return true;
            }
            default:
                return false;
        }
    }

    public int getTitleResId() {
        return 2132018851;
    }

    @Override
    public void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);

        // The requester keeps a reference back to this fragment, and the callback keeps one to the
        // requester, so permission results can reach it. u1 turns the callback and the
        // multiple-permissions contract into the requester's permissionDelegate.
        WifiDirectPermissionRequester permissionRequester = new WifiDirectPermissionRequester();
        permissionRequester.dialogHelper = this;
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        PermissionResultCallback callback = new PermissionResultCallback();
        callback.requester = permissionRequester;
        permissionRequester.permissionDelegate = u1(callback, contract);
        presenter = permissionRequester;
    }

    public WifiDirectPermissionRequester presenter;

    @Override
    public final void e1() {
        // Dismissing here keeps the dialog from outliving this screen.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        if (pendingState != null) {
            pendingState.listeners.removeObserver(this);

            // Cancel the session when the activity is gone or finishing.
            if ((D0() == null || D0().isFinishing()) && pendingState.state != 9) {
                pendingState.cancel();

                // The shared instance is cleared only while it still points to this session, so a
                // newer session stays set. A session in state 9 is neither cancelled nor cleared.
                if (BareDirectTransfer.instance == pendingState)
                    BareDirectTransfer.instance = null;
            }
        }

        V = true;
    }
}
