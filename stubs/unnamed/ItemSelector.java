// Stand-in for the selector of a list of items (type only).
package unnamed;

public interface ItemSelector {}
