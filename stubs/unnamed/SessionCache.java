// Stand-in for the engine's process-wide cache of sessions: cached entries, the open session and
// the application-state listener that cleans them up.
package unnamed;

import java.util.HashMap;

public final class SessionCache {
    /** An open session that is closed when it is dropped. */
    public interface Session {
        void close();
    }

    public static final HashMap entries = new HashMap();
    public static Session session;
    public static StateObserver listener;
}
