// Stand-in for the engine's actor controller: the status of its prompt, and show, which shows it
// (true: asking the user to act).
package unnamed;

public class ActorController {
    public TaskStatus taskStatus;
    public int prompts;

    public void show(boolean askUser) {
        if (askUser) prompts++;
        taskStatus = new TaskStatus();
        taskStatus.active = true;
    }
}
