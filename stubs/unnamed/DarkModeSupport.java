// Stand-in for the engine's night mode provider extras: whether it overrides the configuration, and
// its teardown.
package unnamed;

public interface DarkModeSupport {
    boolean supportsDarkMode();

    void onDestroy();
}
