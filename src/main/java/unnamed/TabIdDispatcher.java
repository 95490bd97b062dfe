package unnamed;

public final class TabIdDispatcher implements Runnable {
    public TabIdRelay handler;
    public int tabId;

    @Override
    public final void run() {
        TabIdRelay handler = this.handler;
        int tabId = this.tabId;
        handler.receiver.onTabId(tabId);
    }
}
