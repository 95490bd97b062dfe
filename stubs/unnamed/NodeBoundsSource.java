// Stand-in for androidx customview's bounds adapter of a focus strategy (the code's name for it).
package unnamed;

public interface NodeBoundsSource {}
