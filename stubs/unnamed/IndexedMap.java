// Stand-in for a collection library's array-backed map (the code's name for it): its keys in index
// order and their count.
package unnamed;

public class IndexedMap {
    public Object[] keys = new Object[0];
    public int size;
}
