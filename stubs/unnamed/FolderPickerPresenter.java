// Stand-in for the engine's presenter of the folder picker; nothing here calls it.
package unnamed;

public class FolderPickerPresenter {}
