// Stand-in for the engine's store of a browser session's state.
package unnamed;

public class SessionStore {
    public SessionManager manager;
}
