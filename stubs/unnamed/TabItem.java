// Stand-in for the engine's tab list item: whether it is on its view, and the state it shows.
package unnamed;

public class TabItem {
    public boolean attached = true;
    public int state;

    public void setState(int state) {
        this.state = state;
    }
}
