// Stand-in for Compose's recompose-scope helper that updates a restarted call's changed flags: with
// no recomposition here, the flags are handed on as they are.
package unnamed;

public final class ComposeFlags {
    public static int updateChanged(int flags) {
        return flags;
    }
}
