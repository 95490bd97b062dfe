// Stand-in for the engine's queue of tabs to restore: the current entry, those pending, and a
// supplier that turns true once an entry was put back.
package unnamed;

import java.util.ArrayDeque;

public class TabRestoreQueue {
    public final ArrayDeque pending = new ArrayDeque();
    public RestoreEntry current;
    public final jha changed = PreferenceDataStoreFactory.create(Boolean.FALSE);
}
