// Stand-in for the engine's tab item of a list or layout: whether it is on its view (ready to
// show), and the state it shows.
package unnamed;

public class TabItem {
    public boolean attached = true;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    public boolean isReady() {
        return attached;
    }
}
