// Stand-in for the engine's delegate told of a chosen theme; nothing here calls it.
package unnamed;

public class ThemeSelectionDelegate {}
