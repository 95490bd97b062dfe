// Stand-in for the engine's deferred start of the help: once the activity is initialized, it shows
// for the selector's current model.
package unnamed;

public class DeferredIphInit implements Runnable {
    public TabGridIphController controller;

    @Override
    public void run() {
        controller.iphManager.showForModel(((TabModelSelectorBase) controller.selectorSupplier.get()).getCurrentModel());
    }
}
