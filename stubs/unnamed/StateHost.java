// Stand-in for a host of state (the code's name for it).
package unnamed;

public interface StateHost {}
