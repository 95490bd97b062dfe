// Stand-in for Kotlin's read-only Map type, as the saved-state library's reader gives it.
package unnamed;

import java.util.LinkedHashMap;

public class ReadOnlyMap extends LinkedHashMap {}
