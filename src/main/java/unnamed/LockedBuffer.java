/*
 * Holder bundling a count, an item list and a ReentrantLock; it has no methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedBuffer {
    public int count;
    public ReentrantLock lock;
    public ArrayList items;
}
