// Stand-in for a library's handle interface (no members are called).
package unnamed;

public interface Handle {}
