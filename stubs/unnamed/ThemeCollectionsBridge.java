// Stand-in for the engine's bridge to the theme collections service; nothing here calls it.
package unnamed;

public class ThemeCollectionsBridge {}
