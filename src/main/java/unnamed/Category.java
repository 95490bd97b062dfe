package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * One row of the main settings summary. A category that opens directly opens the page of its first
 * preference key; any other one shows its preference keys in place.
 */
public final class Category {
    public final String id;
    public final int titleRes;
    /** 0 means no summary. */
    public final int summaryRes;
    public final int iconRes;
    public final List<String> preferenceKeys;
    public final boolean opensDirectly;

    public Category(String id, int titleRes, int iconRes, boolean opensDirectly, String... preferenceKeys) {
        this.id = id;
        this.titleRes = titleRes;
        this.summaryRes = 0;
        this.iconRes = iconRes;
        this.opensDirectly = opensDirectly;
        this.preferenceKeys = Arrays.asList(preferenceKeys);
    }
}
