// Stand-in for the engine's user action recorder (metrics): keeps the recorded action names.
package unnamed;

import java.util.ArrayList;

public final class UserActions {
    public static final ArrayList<String> recorded = new ArrayList<>();

    public static void record(String action) {
        recorded.add(action);
    }
}
