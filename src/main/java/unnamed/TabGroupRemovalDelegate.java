/*
 * Handles removal of the tabs listed in tabIds. checkRemovalAllowed always answers 0.
 * confirmRemoval and confirmCollaborationRemoval show dialogs through dialogManager. removeTabs
 * closes the tabs that still exist, first dissolving their group in ungroup mode. The callback
 * field is a one-shot ResultSink: whichever of these three methods runs first takes it and clears
 * the field, so later calls report nothing to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.chromium.base.Token;
import org.chromium.chrome.browser.tab.Tab;

/** Confirms before removing tabs that make up a whole group, then removes them. */
public final class TabGroupRemovalDelegate implements TabRemovalDelegate {
    public TabGroupModel tabModel;
    public ConfirmationDialogHelper dialogManager;
    public List tabIds;
    public boolean animate;
    public boolean ungroupMode;
    public ResultSink callback;

    @Override public final void onTabsChanged(List view) {}

    @Override public final List getExtraTabs() { return Collections.EMPTY_LIST; }

    @Override
    public final void checkRemovalAllowed(ResultCallback3 resultCallback) {
        resultCallback.onResult(0);
    }

    @Override public final TabSnapshot createSnapshot() {
        return TabSnapshots.create(tabModel, tabIds);
    }

    @Override
    public final void removeTabs() {
        TabGroupModel tabModel = this.tabModel;
        List tabIds = this.tabIds;
        Collection incomingTabIds = TabIds.collect(tabIds);
        Objects.requireNonNull(tabModel);
        ArrayList remainingTabs = new ArrayList(incomingTabIds.size());
        for (Integer id : (Collection<Integer>) incomingTabIds) {
            Tab t = tabModel.getTabById(id);
            // Ids whose tab is gone, already closing or not in this model are dropped, so
            // closeTabs only receives open tabs of this model.
            if (t != null && !t.isClosing() && tabModel.containsTab(t)) {
                remainingTabs.add(t);
            }
        }
        boolean animate = this.animate;
        boolean ungroupMode = this.ungroupMode;
        ResultSink sink = this.callback;
        // The sink is taken and cleared before any work, so no later call can report to it again.
        this.callback = null;
        if (sink != null) {
            // Start is reported with 0 and true, and finish with 0 and 0 once the tabs are closed.
            sink.onStarted(0, true);
        }
        // Only the first tab's group is checked. It is dissolved before closing only when its tab
        // count equals the number of tabs being closed. For example, closing all 3 tabs of a 3-tab
        // group dissolves it, while closing 2 of them does not.
        if (ungroupMode && !remainingTabs.isEmpty()) {
            Tab firstTab = (Tab) remainingTabs.get(0);
            Token tabGroupId = firstTab.getTabGroupId();
            if (tabGroupId != null) {
                int tabCount = tabModel.getGroupTabCount(tabGroupId);
                if (tabCount == remainingTabs.size()) tabModel.dissolveGroup(tabGroupId);
            }
        }
        TabCloser.closeTabs(tabModel, remainingTabs, animate);
        if (sink != null) {
            sink.onFinished(0, 0);
        }
    }

    @Override
    public final void confirmRemoval(ConfirmationCallback confirmCallback) {
        boolean ungroupMode = this.ungroupMode;
        ResultSink sink = this.callback;
        // Start code 1 carries whether the dialog for the current mode is suppressed, checked with
        // the same key that showDialog receives below.
        this.callback = null;
        if (sink != null) {
            ConfirmationDialogHelper dialogManager = this.dialogManager;
            String messageKey = ungroupMode ? "stop_showing_tab_group_confirmation_on_ungroup" : "stop_showing_tab_group_confirmation_on_tab_remove";
            sink.onStarted(1, dialogManager.isDialogSuppressed(messageKey));
        }

        // Listener type 1 receives confirmCallback and the sink, which is null if an earlier call
        // already took it.
        ConfirmationListener tabGroupRemovalConfirmListener = new ConfirmationListener((byte) 1);
        tabGroupRemovalConfirmListener.callback = confirmCallback;
        tabGroupRemovalConfirmListener.sink = sink;

        ConfirmationDialogHelper dialogManager = this.dialogManager;
        // Ungroup and full-group removal differ in histogram prefix, suppression key and dialog
        // strings.
        if (ungroupMode) dialogManager.showDialog("TabGroupConfirmation.Ungroup.", "stop_showing_tab_group_confirmation_on_ungroup", R.string.tab_grid_dialog_ungroup_dialog_title, R.string.tab_grid_dialog_ungroup_dialog_message, R.string.tab_grid_dialog_ungroup_dialog_confirm, R.string.close_dialog, tabGroupRemovalConfirmListener);
        else dialogManager.showDialog("TabGroupConfirmation.RemoveTabFullGroup.", "stop_showing_tab_group_confirmation_on_tab_remove", R.string.bookmarks_remove_tab_group_dialog_title, R.string.bookmarks_remove_tab_group_dialog_message, R.string.ok, R.string.cancel, tabGroupRemovalConfirmListener);
    }

    @Override
    public final void confirmCollaborationRemoval(int ownershipStatus, String groupTitle, ResultCallback3 resultCallback) {
        ConfirmationDialogHelper dialogManager = this.dialogManager;

        ResultSink sink = this.callback;
        this.callback = null;
        if (sink != null) {
            // Collaboration removal reports start code 2 with false, without any suppression
            // check.
            sink.onStarted(2, false);
        }

        ConfirmationListener tabGroupRemovalConfirmListener = new ConfirmationListener((byte) 0);
        tabGroupRemovalConfirmListener.callback = resultCallback;
        tabGroupRemovalConfirmListener.sink = sink;

        // Status 1 uses the owner strings and status 2 the member strings. Any other status shows
        // no dialog, so the listener holding resultCallback is never shown.
        if (ownershipStatus == 1) {
            dialogManager.showCollaborationDialog("TabGroupConfirmation.CollaborationOwnerRemoveLastTab.", R.string.tab_grid_dialog_collaboration_owner_removal_last_tab_dialog_title, groupTitle, R.string.tab_grid_dialog_collaboration_owner_removal_last_tab_dialog_confirm, tabGroupRemovalConfirmListener);
        } else if (ownershipStatus == 2) {
            dialogManager.showCollaborationDialog("TabGroupConfirmation.CollaborationMemberRemoveLastTab.", R.string.tab_grid_dialog_collaboration_member_removal_last_tab_dialog_title, groupTitle, R.string.tab_grid_dialog_collaboration_member_removal_last_tab_dialog_confirm, tabGroupRemovalConfirmListener);
        }
    }
}
