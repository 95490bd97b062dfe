/*
 * Single-method callback that receives an Intent through onNewIntent.
 */
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void onNewIntent(Intent intent);
}
