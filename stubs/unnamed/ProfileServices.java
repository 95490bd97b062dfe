// Stand-in for the engine's keyed services of a profile: one service object for each profile key
// and service key, made on first use.
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ProfileServices {
    private static final HashMap<List<Object>, Object> sServices = new HashMap<>();

    public static Object get(Object profileKey, String serviceKey) {
        return sServices.computeIfAbsent(List.of(profileKey, serviceKey), key -> new Object());
    }
}
