// Stand-in for the engine's settings search actions; 6 clears the search.
package unnamed;

public class SearchAction implements Runnable {
    public final byte kind;
    public Object target;

    public SearchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) ((SettingsSearchCoordinator) target).clearQuery();
    }
}
