/*
 * Immutable holder pairing a name with an item list; the label argument is discarded.
 */
package unnamed;

import java.util.List;

public final class NamedItems {
    public final String name;
    public final List items;

    public NamedItems(String label, String name, List items) {
        this.name = name;
        this.items = items;
    }
}
