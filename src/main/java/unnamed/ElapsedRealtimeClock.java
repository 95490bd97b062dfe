package unnamed;

import J.N;

/**
 * Feature map whose native pointer is obtained from {@code N.J(28)}.
 */
public final class ElapsedRealtimeClock extends NativeFeatureMap {
    public static final ElapsedRealtimeClock INSTANCE = new ElapsedRealtimeClock();

    @Override
    public final long getNativeMap() {
        return N.J(28);
    }
}
