// Stand-in for the engine's ObserverList accessor (the code's name for it): an iterator over a list.
package unnamed;

public final class DimensionUtils {
    public static ObserverIterator iterate(ObserverGroup group, ObserverGroup same) {
        return new ObserverIterator(group);
    }
}
