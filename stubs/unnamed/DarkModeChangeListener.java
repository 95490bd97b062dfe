// Stand-in for the engine's night mode observer.
package unnamed;

public interface DarkModeChangeListener {
    void onDarkModeChanged();
}
