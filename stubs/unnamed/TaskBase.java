// Stand-in for a library's task base (the code's name for it): the state that a task starts in.
package unnamed;

public abstract class TaskBase {
    public int state;

    public TaskBase(int initialState) {
        this.state = initialState;
    }
}
