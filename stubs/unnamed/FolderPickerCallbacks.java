// Stand-in for the engine's callbacks of the folder picker's buttons; nothing here calls it.
package unnamed;

public class FolderPickerCallbacks {}
