package unnamed;

import android.window.SplashScreen;
import android.window.SplashScreenView;

/** Takes the splash screen away at once, so the upgrade intro shows without it. */
public final class ExitAnimationListener implements SplashScreen.OnExitAnimationListener {
    @Override
    public void onSplashScreenExit(SplashScreenView view) {
        view.remove();
    }
}
