// Stand-in for the engine's back-press handler registry: the observers of its back-press state.
package unnamed;

public class BackPressRegistry extends ObserverGroup {
    public void unregister(Object observer) {
        remove(observer);
    }
}
