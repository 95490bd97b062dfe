// Stand-in for the engine's ObserverList iterator under another name: nha walks the list.
package unnamed;

public class ObserverIterator extends nha {
    public ObserverIterator(ObserverGroup group) {
        super(group);
    }
}
