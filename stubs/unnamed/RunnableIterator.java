// Stand-in for the engine's ObserverList iterator under another name: nha walks the list.
package unnamed;

public class RunnableIterator extends nha {
    public RunnableIterator(oha list) {
        super(list);
    }
}
