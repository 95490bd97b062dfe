// Stand-in for the owner of a TabPersistTask (the code's name for it): the source of the current
// state, the items it applies and the task that it waits for.
package unnamed;

import java.util.List;

public abstract class ListUpdater {
    public interface Source {
        Object current();
    }

    public Source source;
    public Runnable pendingTask;

    public abstract void applyItems(List items);
}
