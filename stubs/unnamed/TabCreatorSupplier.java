// Stand-in for the engine's tab creator manager supplier, which the code only passes on.
package unnamed;

public class TabCreatorSupplier {}
