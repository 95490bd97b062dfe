// Stand-in for a collection that a handle keeps (the code's name for it), and for Kotlin's empty
// list under the same name (INSTANCE, emptyList).
package unnamed;

import java.util.Collections;
import java.util.List;

public class CollectionsUtil {
    public static final List INSTANCE = Collections.emptyList();
    public static final List emptyList = INSTANCE;
}
