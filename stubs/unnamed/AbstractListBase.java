// Stand-in for an immutable-collections library's read-only list base (the code's name for it):
// hands on to java.util.AbstractList, which gives indexOf and the list iterators from get and size.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractListBase extends AbstractList {
    public AbstractListBase(int unused) {}
}
