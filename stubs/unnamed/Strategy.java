// Stand-in for a library's strategy type (the code's name for it); no members are called.
package unnamed;

public interface Strategy {}
