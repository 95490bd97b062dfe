// Stand-in for the engine's state of the assistant's actor task: its status code and text, the
// assistant helper, the active task, the step it is at and the step it awaits, and the presenters
// that watch it.
package unnamed;

import org.chromium.base.ObserverList;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.glic.GlicInstanceHelper;

public class ActorTaskState {
    public Integer status;
    public String statusText;
    public GlicInstanceHelper glicHelper;
    public ActorTask activeTask;
    public int currentStep = -1;
    public int lastStep = -1;
    public final ObserverList<ActorViewPresenter> observers = new ObserverList<>();

    public ActorTask getActiveTask() {
        return activeTask;
    }
}
