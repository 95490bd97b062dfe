// Stand-in for the engine's sign-in manager. Sign-in services are not rebuilt: signing in is never
// allowed here, and observers are only kept.
package org.chromium.chrome.browser.signin.services;

import java.util.ArrayList;

import unnamed.SignInStateObserver;

public class SigninManager {
    private final ArrayList<SignInStateObserver> mObservers = new ArrayList<>();

    /** isSigninAllowed. */
    public boolean o(boolean forSync) {
        return false;
    }

    /** addSignInStateObserver. */
    public void c(SignInStateObserver observer) {
        mObservers.add(observer);
    }

    /** removeSignInStateObserver. */
    public void g(SignInStateObserver observer) {
        mObservers.remove(observer);
    }
}
