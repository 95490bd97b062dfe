// Stand-in for the engine's tab creator manager: the tab creator of each model.
package unnamed;

public interface TabLauncherSource {
    TabLauncher getLauncher(boolean incognito);
}
