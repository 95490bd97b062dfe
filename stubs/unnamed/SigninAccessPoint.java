// Stand-in for the engine's sign-in sheet delegate: what the sign-in bottom sheet asks of its
// owner.
package unnamed;

import org.chromium.base.Callback;
import org.chromium.components.signin.base.CoreAccountInfo;

public interface SigninAccessPoint {
    void launchFlow();

    void cancel();

    void onSignInComplete(CoreAccountInfo accountInfo, SigninFlow flow);

    String getName();

    void prepare();

    void signIn(CoreAccountInfo accountInfo, Callback onReady);

    boolean isAvailable();
}
