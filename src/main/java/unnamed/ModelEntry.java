/*
 * Pairs a page's data with its list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ModelEntry {
    public PageData pageData;
    public ArrayList items;
}
