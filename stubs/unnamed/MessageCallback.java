// Stand-in for androidx.browser's custom tabs callback interface, which the post message service
// answers through.
package unnamed;

import android.os.IInterface;

public interface MessageCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
