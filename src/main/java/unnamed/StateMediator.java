package unnamed;

/**
 * What ResultCallback drives: a disabled flag and the refreshes of state and views that follow
 * a change of it.
 */
public abstract class StateMediator {
    public boolean disabled;

    public abstract void updateState();

    public abstract void updateViews();
}
