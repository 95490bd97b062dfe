// Stand-in for the engine's homepage state listener.
package unnamed;

public interface HomepageStateListener {
    void onHomepageStateChanged();
}
