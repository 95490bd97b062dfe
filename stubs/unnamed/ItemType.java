// Stand-in for the type of items that a TabPersistTask hands on (the code's name for it): the
// matcher of the states that it fits.
package unnamed;

public class ItemType {
    public interface Matcher {
        boolean matches(Object state);
    }

    public Matcher matcher;
}
