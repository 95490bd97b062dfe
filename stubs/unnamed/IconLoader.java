// Stand-in for the engine's favicon loader of the folder picker; nothing here calls it.
package unnamed;

public class IconLoader {}
