// Stand-in for the engine's grid adapter of a theme collection's images; nothing here calls it.
package unnamed;

public class ThemeGridAdapter {}
