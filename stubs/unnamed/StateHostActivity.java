// Stand-in for the activity that hosts state and refreshes it (the code's name for it).
package unnamed;

public interface StateHostActivity extends StateHost {
    void refreshState();
}
