// Stand-in for the engine's assertion helper: a state that must not be reached.
package unnamed;

public final class Preconditions {
    public static void fail() {
        throw new IllegalStateException();
    }
}
