// Stand-in for an immutable-collections library's list builder (the code's name for it).
package unnamed;

import java.util.Collection;

public interface PersistentListBuilder {
    boolean addAll(Collection collection);

    PersistentList build();
}
