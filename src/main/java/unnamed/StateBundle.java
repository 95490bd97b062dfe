/*
 * Groups a Bundle with two byte fields, major and minor.
 */
package unnamed;

import android.os.Bundle;

public final class StateBundle {
    public byte major;
    public byte minor;
    public Bundle bundle;
}
