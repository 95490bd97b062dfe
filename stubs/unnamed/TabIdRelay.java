// Stand-in for the engine's relay of a tab id to its receiver.
package unnamed;

public class TabIdRelay {
    public interface Receiver {
        void onTabId(int tabId);
    }

    public Receiver receiver;
}
