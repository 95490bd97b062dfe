// Stand-in for the engine's incognito tab model observer: incognito browsing starts with its first
// tab and stops with its last.
package unnamed;

public interface IncognitoModelObserver {
    void onStart();

    void onStop();
}
