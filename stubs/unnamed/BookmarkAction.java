// Stand-in for the engine's action of a bookmark menu entry.
package unnamed;

public abstract class BookmarkAction {
    /** Whether the last run of the action did its work; set when it finishes. */
    public boolean done;

    public abstract void execute();
}
