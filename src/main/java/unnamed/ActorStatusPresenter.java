/*
 * Shows the task state's status code and text on the UI host as one status line with one of four
 * modes, and prompts the controller once for each awaited step. updateStatus reads the active
 * task, the status, the status text and a helper-supplied fallback text, then picks the text and
 * mode to show. Every path records the chosen mode in uiMode before calling setStatus.
 * actionRequested carries over between calls and stays set only while the status remains an
 * attention code, so the controller is prompted once rather than on every refresh.
 */
package unnamed;

import android.text.TextUtils;

import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.GlicInstanceHelper;
import org.chromium.ui.modelutil.PropertyModel;

public final class ActorStatusPresenter implements ActorViewPresenter {
    public ActorUiHost uiHost;
    public ActorController actorController;
    /**
     * True once controller.show(true) has been called for the current attention status; every
     * other outcome of updateStatus clears it.
     */
    public boolean actionRequested;
    public ActorTaskState taskState;
    /**
     * The mode last passed to the host's setStatus.
     */
    public GlicUiMode uiMode;
    public ActorEventDispatcher dispatcher;
    public PropertyModel model;

    @Override
    public final PropertyModel getModel() {
        return this.model;
    }

    /**
     * With no active task and a status that is null or not running, the fallback text is shown in
     * DEFAULT mode. Otherwise a non-empty text with a non-null status picks the mode by code, and
     * anything else falls back the same way. For example, status 2 with text "Loading" gives
     * IN_PROGRESS, and status 9 with any text gives DEFAULT with an empty string.
     */
    public final void updateStatus() {
        ActorUiHost actorUiHost = this.uiHost;
        ActorTaskState actorTaskState = this.taskState;
        Integer state = actorTaskState.status;
        String statusText = actorTaskState.statusText;
        GlicInstanceHelper glicInstanceHelper = actorTaskState.glicHelper;
        String fallbackText = "";
        if (glicInstanceHelper != null) {
            fallbackText = glicInstanceHelper.b;
        }
        ActorTask task = actorTaskState.getActiveTask();
        GlicUiMode defaultMode = GlicUiMode.DEFAULT;
        if (task == null && ((state = this.taskState.status) == null || !RunningTaskUtils.isRunning(state))) {
            // When a helper exists but gives no text, a fixed resource string replaces it; with no
            // helper the fallback stays empty.
            if (this.taskState.glicHelper != null && TextUtils.isEmpty(fallbackText)) {
                fallbackText = AppContext.context.getString(2132021820);
            }
            this.uiMode = defaultMode;
            actorUiHost.setStatus(fallbackText, defaultMode);
            this.actionRequested = false;
            return;
        }
        if (!TextUtils.isEmpty(statusText) && state != null) {
            switch (state) {
                case 0:
                case 5:
                    this.uiMode = defaultMode;
                    actorUiHost.setStatus(statusText, defaultMode);
                    this.actionRequested = false;
                    return;
                case 1:
                case 2:
                    this.uiMode = GlicUiMode.IN_PROGRESS;
                    actorUiHost.setStatus(statusText, GlicUiMode.IN_PROGRESS);
                    this.actionRequested = false;
                    return;
                case 3:
                case 6:
                case 7:
                case 8:
                    this.uiMode = GlicUiMode.ATTENTION;
                    actorUiHost.setStatus(statusText, GlicUiMode.ATTENTION);
                    if (this.actionRequested) {
                        return;
                    }
                    // Asks the controller once when the current step is the awaited one.
                    ActorController controller = this.actorController;
                    TaskStatus taskStatus = controller.taskStatus;
                    if (taskStatus == null || !taskStatus.active) {
                        int step = this.taskState.currentStep;
                        // Example: currentStep 4 and lastStep 4, with no controller status or an
                        // inactive one, call show(true) and set the flag, so the next refresh at
                        // the same status only repeats setStatus. A currentStep of -1 never
                        // matches.
                        if (step != -1 && step == this.taskState.lastStep) {
                            controller.show(true);
                            this.actionRequested = true;
                            return;
                        }
                    }
                    return;
                case 4:
                    this.uiMode = GlicUiMode.COMPLETED;
                    actorUiHost.setStatus(statusText, GlicUiMode.COMPLETED);
                    this.actionRequested = false;
                    return;
                // Codes outside 0 to 8 blank the text rather than showing it.
                default:
                    break;
            }
            this.uiMode = defaultMode;
            actorUiHost.setStatus("", defaultMode);
            this.actionRequested = false;
            return;
        }
        // Reached with an active task or a running status but with empty text or a null status;
        // shows the same fallback as the idle case.
        if (this.taskState.glicHelper != null && TextUtils.isEmpty(fallbackText)) {
            fallbackText = AppContext.context.getString(2132021820);
        }
        this.uiMode = defaultMode;
        actorUiHost.setStatus(fallbackText, defaultMode);
        this.actionRequested = false;
    }

    @Override
    public final void destroy() {
        // Removes this presenter from the task state's observers; the fields keep their values.
        this.taskState.observers.removeObserver(this);
    }
}
