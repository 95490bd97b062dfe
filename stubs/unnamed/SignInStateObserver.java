// Stand-in for the engine's sign-in state observer.
package unnamed;

public interface SignInStateObserver {
    void onSignedIn();

    void onSignedOut();

    void onSignInAllowedChanged();
}
