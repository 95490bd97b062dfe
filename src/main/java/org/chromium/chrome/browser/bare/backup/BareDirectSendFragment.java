/*
 * Drives the sending side of a direct transfer. Each onStateChanged call replaces the whole
 * PreferenceScreen and chooses content from pendingState.state. States 6, 8, 11 and 12 get fixed
 * layouts. Any other state gets populatePreferences' rows, the discovering placeholder or a list
 * of found peers. showDiscovering also runs from M1 when no transfer exists yet, and it carries
 * the placeholder's state from one instance to the next. Buttons pass work back through small
 * runnables that hold this fragment or the transfer.
 */
package org.chromium.chrome.browser.bare.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;

import org.chromium.components.browser_ui.settings.ChromeBasePreference;

import unnamed.BareDirectTransfer;
import unnamed.DirectTransferFragment;
import unnamed.DiscoveringPreference;
import unnamed.PeerClickListener;
import unnamed.PeerState;
import unnamed.PermissionHelper;
import unnamed.SendActionRunnable;
import unnamed.TransferActionRunnable;
import unnamed.TransferRunnable;

/** Sending side of a direct device-to-device transfer; lists found devices and the current
 * transfer step. */
public class BareDirectSendFragment extends DirectTransferFragment {
    public PermissionHelper mPermissionHelper;
    /**
     * The most recently built placeholder. showDiscovering reads its state before replacing it.
     */
    public DiscoveringPreference mDiscoveringPreference;

    @Override
    public final int getTitleResId() {
        return 2132018856;
    }

    @Override
    public final void M1(String rootKey, Bundle savedInstanceState) {
        super.M1(rootKey, savedInstanceState);
        if (pendingState == null) {
            showDiscovering();
        }
    }

    @Override
    public final void b1(Bundle savedInstanceState) {
        super.b1(savedInstanceState);
        mPermissionHelper = new PermissionHelper(this);
    }

    @Override
    public final boolean canShowDialog() {
        return true;
    }

    @Override
    public final void onStateChanged() {
        Context context = F0();

        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(F0());
        setPreferenceScreen(screen);

        BareDirectTransfer transfer = pendingState;

        // State 6 shows only a message, with no buttons.
        if (transfer != null && transfer.state == 6) {
            addMessage(screen, context.getString(2132018870, transfer.model), null);
            return;
        } else if (transfer != null && transfer.state == 11) {
            addMessage(screen, context.getString(2132018874, transfer.model),
                    context.getString(2132018875));
            TransferActionRunnable cancelAction = new TransferActionRunnable((byte) 1);
            cancelAction.transfer = transfer;
            addBackupButton(screen, android.R.string.cancel, cancelAction);
            return;
        } else if (transfer != null && transfer.state == 12) {
            Context dialogContext = F0();
            addMessage(screen, dialogContext.getString(2132018834, transfer.model),
                    dialogContext.getString(2132018817));
            addMessage(screen, dialogContext.getString(2132018816), null);
            addMessage(screen, dialogContext.getString(2132018836), null);
            // Pending peers are listed only when there is at least one, joined with ", ": a list
            // of A and B gives "A, B".
            ArrayList<String> pendingPeers = transfer.pendingPeers;
            if (!pendingPeers.isEmpty()) {
                addMessage(
                        screen, dialogContext.getString(
                                2132018798, String.join(", ", pendingPeers)), null);
            }
            // Two choices: SendActionRunnable with selector 3 bound to this fragment, and
            // TransferRunnable holding both this fragment and the transfer.
            SendActionRunnable skipAction = new SendActionRunnable((byte) 3);
            skipAction.fragment = this;
            addBackupButton(screen, 2132018811, skipAction);
            TransferRunnable proceedAction = new TransferRunnable();
            proceedAction.fragment = this;
            proceedAction.transfer = transfer;
            addBackupButton(screen, 2132018837, proceedAction);
            return;
        } else if (transfer != null && transfer.state == 8) {
            addMessage(screen, context.getString(2132018859, transfer.model),
                    context.getString(2132018860));
            SendActionRunnable restartAction = new SendActionRunnable((byte) 0);
            restartAction.fragment = this;
            addBackupButton(screen, 2132018810, restartAction);
            return;
        }

        // Reached for a null transfer and for any state other than 6, 8, 11 and 12.
        SendActionRunnable retry = new SendActionRunnable((byte) 1);
        retry.fragment = this;
        if (!populatePreferences(screen, retry)) {
            // With no transfer, the placeholder screen replaces the one created above. Otherwise
            // each value in stateMap becomes a row.
            if (transfer == null) {
                showDiscovering();
            } else {
                addMessage(screen, context.getString(2132018823), context.getString(2132018824));
                // The map values are copied into a list for indexed access. Each row's listener
                // keeps the transfer and that row's PeerState.
                ArrayList<PeerState> peers = new ArrayList<>(transfer.stateMap.values());
                int peerCount = peers.size();
                for (int i = 0; i < peerCount; i++) {
                    PeerState peer = peers.get(i);
                    Preference peerPref = new ChromeBasePreference(context);
                    peerPref.setTitle(peer.name);
                    peerPref.setSummary(2132018863);
                    PeerClickListener peerListener = new PeerClickListener();
                    peerListener.transfer = transfer;
                    peerListener.peer = peer;
                    peerPref.setOnPreferenceClickListener(peerListener);
                    screen.addPreference(peerPref);
                }
            }
        }
    }

    public final void showDiscovering() {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(F0());
        setPreferenceScreen(screen);

        // Takes the search state from the previous placeholder, or 0 when none has been built yet,
        // so rebuilding the screen keeps it.
        int searchState = mDiscoveringPreference == null ? 0 : mDiscoveringPreference.state;
        DiscoveringPreference discovering = new DiscoveringPreference(F0(), null);
        // The state is 0 while setSelectable() runs and is restored to the carried-over value afterwards.
        discovering.state = 0;
        discovering.setLayoutResource(2131624114);
        discovering.setSelectable(false);
        mDiscoveringPreference = discovering;
        discovering.state = searchState;
        // Called after the carried-over state is restored, so the change notification covers it.
        discovering.notifyChanged();

        screen.addPreference(mDiscoveringPreference);

        // Selector 2 is for the button under the placeholder; the state-driven screens use 0, 1
        // and 3.
        SendActionRunnable rescanAction = new SendActionRunnable((byte) 2);
        rescanAction.fragment = this;
        addBackupButton(screen, 2132018818, rescanAction);
    }
}
