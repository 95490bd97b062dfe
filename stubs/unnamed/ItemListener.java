// Stand-in for the listener of a list of items (type only).
package unnamed;

public interface ItemListener {}
