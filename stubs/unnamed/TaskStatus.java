// Stand-in for the engine's status of the actor controller's own prompt: whether it is showing.
package unnamed;

public class TaskStatus {
    public boolean active;
}
