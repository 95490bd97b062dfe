// Stand-in for the item of a ResultEntry (the code's name for it): its key.
package unnamed;

public class ResultItem {
    public Object key;
}
