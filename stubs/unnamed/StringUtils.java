// Stand-in for the element predicate that PersistentList.filtered takes (the code's name for it).
package unnamed;

public interface StringUtils {}
