// Stand-in for a remote service's details (the code's name for them): their entries.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DetailsValue {
    public static final DetailsValue DEFAULT = new DetailsValue(Collections.emptyList());
    public final List entries;

    public DetailsValue(List entries) {
        this.entries = entries;
    }
}
