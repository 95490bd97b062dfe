// Stand-in for Compose's diagnostic info of a failed composition: its entries, and whether only
// entries with a source location count.
package unnamed;

import java.util.List;

public class ComposeDiagnosticSource {
    public List entries;
    public boolean locationsOnly;
}
