// Stand-in for the engine's view of the folder picker; nothing here calls it.
package unnamed;

public class FolderPickerView {}
