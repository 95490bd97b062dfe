// Stand-in for Kotlin's empty list (the code's names for it).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CollectionsUtil {
    public static final List INSTANCE = Collections.emptyList();
    public static final List emptyList = INSTANCE;
}
