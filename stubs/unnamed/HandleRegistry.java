// Stand-in for a registry of handles (the code's name for it): its handles, in an ordered hash
// set, and the manager that it tells.
package unnamed;

public class HandleRegistry {
    public final OrderedHashSet handles = new OrderedHashSet();
    public HandleManager manager;
}
