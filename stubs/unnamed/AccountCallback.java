// Stand-in for the engine's sign-in callback.
package unnamed;

public interface AccountCallback {
    void onSignInComplete();
}
