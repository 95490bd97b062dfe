// Stand-in for the session store that a SessionManager owns (the code's name for it).
package unnamed;

public class SessionStore {
    public SessionManager manager;
}
