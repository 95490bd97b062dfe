/*
 * Holds one public raw ArrayList, items, with no accessors.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder {
    public ArrayList items;
}
