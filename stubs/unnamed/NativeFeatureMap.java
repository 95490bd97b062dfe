// Stand-in for the engine's FeatureMap base: a map of features held on the native side.
package unnamed;

public abstract class NativeFeatureMap {
    public abstract long getNativeMap();
}
