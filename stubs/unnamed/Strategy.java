// Stand-in for a library's strategy interface (no members are called).
package unnamed;

public interface Strategy {}
