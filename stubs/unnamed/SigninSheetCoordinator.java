// Stand-in for the engine's bottom sheet sign-in coordinator: its context, profile, sign-in manager
// and source, the mode of the flow (9 also turns history sync on), the open sign-in activity, the
// sheet's controller and the result it finished with.
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.SigninAndHistorySyncActivity;
import org.chromium.chrome.browser.signin.services.SigninManager;

public class SigninSheetCoordinator {
    public static final class Options {
        public Integer promoIndex;
    }

    public final Context context;
    public Profile profile;
    public SigninManager signinManager;
    public int signinSource;
    public int mode;
    public final Options options = new Options();
    public SigninAndHistorySyncActivity activity;
    public SigninSheetController sheetController;
    public SigninResult result;

    public SigninSheetCoordinator(Context context) {
        this.context = context;
    }

    /** Opens the sign-in activity, which runs the flow. */
    public void startSigninActivity() {
        context.startActivity(new Intent(context, SigninAndHistorySyncActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void finish(SigninResult result) {
        this.result = result;
    }
}
