// Stand-in for a collection library's hashed array set (the code's name for it): its keys, sorted by
// their hashes, and the count in use.
package unnamed;

public class HashedArray {
    public int[] hashes = new int[0];
    public Object[] keys = new Object[0];
    public int size;
}
