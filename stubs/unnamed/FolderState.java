// Stand-in for the engine's saved state of the folder picker; nothing here calls it.
package unnamed;

public class FolderState {}
