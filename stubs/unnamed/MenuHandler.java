// Stand-in for the engine's app menu handler: whether the menu shows, in a supplier that the menu
// and the menu button follow.
package unnamed;

public class MenuHandler {
    public final jha visibility;
    public boolean toggleable = true;
    public boolean shouldReshow;

    public MenuHandler(jha visibility) {
        this.visibility = visibility;
    }

    public boolean isShowing() {
        return Boolean.TRUE.equals(visibility.value);
    }

    public void show() {
        visibility.set(true);
    }

    public void hide() {
        visibility.set(false);
    }
}
