package unnamed;

/** The incognito wipe-after choices, in minutes (0 never); the same as the list's entry values. */
public final class WipeAfterOptions {
    public static final int[] values = {0, 5, 15, 60};
}
