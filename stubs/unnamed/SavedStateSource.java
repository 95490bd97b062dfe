// Stand-in for the saved-state library's source of the state that a map restores from.
package unnamed;

public interface SavedStateSource {}
