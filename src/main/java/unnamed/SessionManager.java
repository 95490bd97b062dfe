/*
 * Lazily creates one shared SessionManager. It is linked both ways with a new SessionStore and
 * given a profile built from the application context.
 */
package unnamed;

public final class SessionManager {
  public static SessionManager instance;

  public static SessionManager getInstance() {
    SessionManager instance = SessionManager.instance;
    if (instance == null) {
      instance = new SessionManager();
      final SessionStore store = new SessionStore();
      store.manager = instance;
      instance.store = store;
      instance.profile = ProfileFactory.create(AppContext.applicationContext);
      // The static field is assigned last, after the store and profile are attached, so later
      // calls get a fully built instance.
      SessionManager.instance = instance;
    }
    return instance;
  }

  public SessionCache cache;

  public int count;

  public boolean enabled;

  public ProfileData profile;

  public SessionStore store;
}
