// Stand-in for the engine's state of a restored tab, which the code only passes on.
package unnamed;

public class TabRestoreState {}
