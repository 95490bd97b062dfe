// Stand-in for the owner of a pending update (the code's name for it).
package unnamed;

public class UpdateScheduler {
    public boolean updatePending;
}
