// Stand-in for appcompat's menu pop-up: tells its callback when the menu closes.
package unnamed;

public class MenuPopup {
    public PopupCallback callback;

    public void setCallback(PopupCallback callback) {
        this.callback = callback;
    }
}
