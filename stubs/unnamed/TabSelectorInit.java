// Stand-in for the engine's preparation of a ready tab model selector: it is started (once).
package unnamed;

public final class TabSelectorInit {
    public static void prepare(TabModelSelectorBase selector) {
        selector.start();
    }
}
