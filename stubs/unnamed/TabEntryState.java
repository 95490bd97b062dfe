// Stand-in for the engine's state of one tab in a list: its status (0: gone from the list).
package unnamed;

public class TabEntryState {
    public final int status;

    public TabEntryState(int status) {
        this.status = status;
    }
}
