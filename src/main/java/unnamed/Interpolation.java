/*
 * Defines named interpolation kinds, each of which registers itself under a unique integer id in a
 * shared registry when it is constructed. The registry field comes before the static block, so it
 * exists when ids 0 and 1 are created.
 */
package unnamed;

public final class Interpolation {
    public static final InterpolationRegistry registry = new InterpolationRegistry();
    public final String name;

    @Override
    public final String toString() {
        return "Interpolation.".concat(name);
    }

    public Interpolation(int typeId, String name) {
        this.name = name;
        final InterpolationRegistry registry = Interpolation.registry;
        // A repeated id goes to Checks.fail and then to throw null, which throws
        // NullPointerException.
        if (registry.contains(typeId)) {
            Checks.fail(ArrayUtil.joinNumber(typeId, "Duplicate Interpolation value: ", "."));
            throw null;
        }
        registry.put(typeId, this);
    }

    static {
        new Interpolation(0, "LERP");
        new Interpolation(1, "INVERSE_LERP");
    }
}
