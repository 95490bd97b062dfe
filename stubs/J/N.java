// Stand-in for the engine's native side (the generated J.N entry points). The native library is not
// here: each call is taken and has no effect.
package J;

public final class N {
    public static void VJ(int id, long a) {}

    public static void VOO(int id, Object a, Object b) {}
}
