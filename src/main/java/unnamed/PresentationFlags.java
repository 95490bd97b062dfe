/*
 * Value object holding six display settings that is compared by value. equals checks all six
 * fields and hashCode hashes the same six, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class PresentationFlags {
    /**
     * Shared default: isRtl true, both margins 0, not enabled, no overlay and visible.
     */
    public static final PresentationFlags DEFAULT =
            new PresentationFlags(1, 0, 0, false, false, true);
    public final boolean isEnabled;
    public final boolean isRtl;
    public final boolean isOverlay;
    public final int marginStart;
    public final int marginEnd;
    public final boolean isVisible;

    public PresentationFlags(int rtl,
            int marginStart,
            int marginEnd,
            boolean enabled,
            boolean overlay,
            boolean visible) {
        this.isEnabled = enabled;
        // The first argument is an int, and any nonzero value sets isRtl, so passing 1 or 2 gives
        // equal instances.
        this.isRtl = rtl != 0;
        this.isOverlay = overlay;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
        this.isVisible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof PresentationFlags) {
            PresentationFlags other = (PresentationFlags) obj;
            return isEnabled == other.isEnabled &&
                    isRtl == other.isRtl &&
                    isOverlay == other.isOverlay &&
                    marginStart == other.marginStart &&
                    marginEnd == other.marginEnd &&
                    isVisible == other.isVisible;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(isEnabled, isRtl ? 1 : 0, isOverlay, marginStart, marginEnd, isVisible);
    }
}
