// Stand-in for the engine's entry of a tab restore queue: its holder of the tab being restored,
// whose tab is null once it is gone.
package unnamed;

public class RestoreEntry {
    public static class TabHolder {
        public Object tab;
    }

    public final TabHolder tabHolder = new TabHolder();
}
