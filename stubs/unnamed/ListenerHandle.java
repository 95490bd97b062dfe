// Stand-in for Play services' ListenerHolder: holds a registered listener until it is cleared.
package unnamed;

public class ListenerHandle {
    public Object listener;

    public void clear() {
        listener = null;
    }
}
