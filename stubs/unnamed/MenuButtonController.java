// Stand-in for the engine's menu button coordinator: hands on the app menu handler.
package unnamed;

public class MenuButtonController {
    private final MenuHandler mHandler;

    public MenuButtonController(MenuHandler handler) {
        mHandler = handler;
    }

    public MenuHandler getMenuHandler() {
        return mHandler;
    }
}
