// Stand-in for Compose's packed colour model comparison.
package unnamed;

public final class PackedModel {
    public static boolean isSame(long model, long other) {
        return model == other;
    }
}
