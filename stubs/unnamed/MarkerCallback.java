// Stand-in for a library's marker callback interface (no members).
package unnamed;

public interface MarkerCallback {}
