// Stand-in for the source of a list of items (type only).
package unnamed;

public interface ItemSource {}
