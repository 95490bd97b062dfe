// Stand-in for the engine's observer of the system's night mode.
package unnamed;

public interface DarkModeObserver {
    void onSystemDarkModeChanged();
}
