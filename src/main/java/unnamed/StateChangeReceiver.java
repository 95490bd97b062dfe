/*
 * Reacts to any received broadcast by asking the owner's target to refresh with both flags set to
 * true.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class StateChangeReceiver extends BroadcastReceiver {
   public final BrowserStateHost owner;

   public StateChangeReceiver(BrowserStateHost owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // Both branches make the same call, so the owner's mode does not change the outcome, and the
      // context and intent are not read.
      switch (this.owner.mode) {
         case 0:
            this.owner.target.refresh(true, true);
            break;
         default:
            this.owner.target.refresh(true, true);
            break;
      }

   }
}
