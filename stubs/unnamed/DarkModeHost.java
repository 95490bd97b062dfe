// Stand-in for the engine's night mode state provider: whether night mode is on, and its observers.
package unnamed;

public interface DarkModeHost {
    boolean isDarkModeEnabled();

    void addObserver(DarkModeChangeListener listener);

    void removeObserver(DarkModeChangeListener listener);
}
