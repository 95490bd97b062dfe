// Stand-in for the engine's device reauthenticator: asks the device's BiometricPrompt for the
// user, with the authenticators allowed, and runs the success action; release() drops a pending
// request.
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

public class Reauthenticator {
    private final Activity mActivity;
    private CancellationSignal mCancel;

    public Reauthenticator(Activity activity) {
        mActivity = activity;
    }

    public void authenticate(String title, int authenticators, Runnable onSuccess) {
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(mActivity).setTitle(title);
        BiometricPromptHelper.setAllowedAuthenticators(builder, authenticators);
        // Without the screen lock the prompt needs its own way out.
        if ((authenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) == 0) {
            builder.setNegativeButton(mActivity.getString(android.R.string.cancel), mActivity.getMainExecutor(),
                    (dialog, which) -> {});
        }
        mCancel = new CancellationSignal();
        builder.build().authenticate(mCancel, mActivity.getMainExecutor(),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                        onSuccess.run();
                    }
                });
    }

    public void release() {
        if (mCancel != null) mCancel.cancel();
    }
}
