// Stand-in for the engine's native side (J.N): the calls the code makes into native code.
package J;

public final class N {
    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }
}
