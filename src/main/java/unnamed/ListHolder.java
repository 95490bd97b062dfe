/*
 * Mutable holder grouping an item list, its source, listener and title, with no behavior.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListHolder {
    public List items;
    public ItemSource source;
    public ItemListener listener;
    public String title;

    static {
        Collections.unmodifiableList(new ArrayList());
    }
}
