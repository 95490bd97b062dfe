// Stand-in for the engine's state of a tab being restored, which the selector's hook is handed.
package unnamed;

public class TabRestoreState {}
