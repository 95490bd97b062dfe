// Stand-in for the engine's modes of the assistant's status UI.
package unnamed;

public enum GlicUiMode {
    DEFAULT,
    IN_PROGRESS,
    ATTENTION,
    COMPLETED
}
