/*
 * Serves as the sign-in access point for a bottom-sheet coordinator. launchFlow records metric 0
 * and posts a task to the default runner; the task targets the coordinator's activity when there
 * is one and the coordinator itself otherwise. cancel and onSignInComplete both dismiss the open
 * dialog of the coordinator's current sheet controller and detach that controller. cancel then
 * finishes at once with a new SigninResult, while completion posts a SigninCompleteTask 100 ms
 * later.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.SigninAndHistorySyncActivity;
import org.chromium.components.signin.base.CoreAccountInfo;
import org.chromium.components.sync.SyncService;

public final class SigninSheetController implements SigninAccessPoint {
    public SigninSheetCoordinator coordinator;
    public String name;
    public SigninDialog dialog;

    @Override
    public final void launchFlow() {
        SigninSheetCoordinator sheetCoordinator = this.coordinator;
        SigninAndHistorySyncActivity activity = sheetCoordinator.activity;
        // Both branches record the same metric first; they differ only in which object the posted
        // task targets.
        if (activity == null) {
            SigninMetrics.record(0);
            TaskRunners runner = TaskRunners.DEFAULT;
            CoordinatorTask coordinatorTask = new CoordinatorTask((byte) 2);
            coordinatorTask.target = sheetCoordinator;
            runner.post(coordinatorTask);
            return;
        }
        SigninMetrics.record(0);
        TaskRunners activityRunner = TaskRunners.DEFAULT;
        ActivityTask activityTask = new ActivityTask((byte) 1);
        activityTask.target = activity;
        activityRunner.post(activityTask);
    }

    @Override
    public final void cancel() {
        SigninSheetCoordinator sheetCoordinator = this.coordinator;
        SigninSheetController sheetContentController = sheetCoordinator.sheetController;
        // With no sheet controller attached the call does nothing, so a repeated cancel is a
        // no-op.
        if (sheetContentController != null) {
            SigninDialog dialog = sheetContentController.dialog;
            if (dialog != null) {
                dialog.dismiss();
                sheetContentController.dialog = null;
            }
            // Clearing the reference before finish means a later cancel or completion finds no
            // controller and skips the teardown.
            sheetCoordinator.sheetController = null;
            sheetCoordinator.finish(SigninResult.create());
            return;
        }
    }

    @Override
    public final void onSignInComplete(CoreAccountInfo coreAccountInfo, SigninFlow billingClient) {
        // The completion is recorded on the flow's recorder before any dialog is dismissed.
        billingClient.recorder.record("SigninCompleted");
        SigninDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
        SigninSheetCoordinator coordinator = this.coordinator;
        // In mode 9, syncService.j is called with 0 and then 8, each with true.
        if (coordinator.mode == 9) {
            SyncService syncService = SyncServiceFactory.getForProfile(coordinator.profile);
            syncService.j(0, true);
            syncService.j(8, true);
        }
        // Runs only while a sheet controller is attached, so after a cancel no promo is recorded
        // and no delayed task is posted.
        if (coordinator.sheetController != null) {
            Integer num = coordinator.options.promoIndex;
            // promoIndex is optional; a null index skips recording.
            if (num != null) {
                Profile profile = coordinator.profile;
                PromoRecorder.record(num, profile);
            }
            SigninSheetController sheetContentController = coordinator.sheetController;
            SigninDialog dialog2 = sheetContentController.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
                sheetContentController.dialog = null;
            }
            coordinator.sheetController = null;
            SigninCompleteTask completeTask = new SigninCompleteTask();
            completeTask.coordinator = coordinator;
            // The completion task, holding the coordinator, is posted with a 100 ms delay.
            PostTask.b(7, completeTask, 100L, CodeLocation.create(494, "org/chromium/chrome/browser/ui/signin/BottomSheetSigninAndHistorySyncCoordinator.java", "onSignInComplete"));
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void signIn(CoreAccountInfo accountInfo, Callback onReady) {
        SigninSheetCoordinator sheetCoordinator = this.coordinator;
        // onReady is cast to AccountCallback, so a callback of any other type throws a
        // ClassCastException here.
        sheetCoordinator.signinManager.signIn(accountInfo, sheetCoordinator.signinSource, (AccountCallback) onReady);
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
