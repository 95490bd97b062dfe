/*
 * When run, forwards tabId to the relay's receiver; handler and tabId must be set first.
 */
package unnamed;

public final class TabIdDispatcher implements Runnable {
    public TabIdRelay handler;
    public int tabId;

    @Override
    public final void run() {
        handler.receiver.onTabId(tabId);
    }
}
