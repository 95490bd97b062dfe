// Stand-in for the engine's listener of an archive settings action.
package unnamed;

public interface ArchiveActionListener {
    void onArchiveAction();
}
