// Stand-in for the engine's source of the multi-window launcher.
package unnamed;

public final class WindowLauncherProvider {
    private static final WindowLauncher sLauncher = new WindowLauncher();

    public static WindowLauncher get() {
        return sLauncher;
    }
}
