// Stand-in for the engine's marker of settings pages that highlight a searched row themselves.
package unnamed;

public interface SearchableSettings {}
