// Stand-in for the engine's sign-in manager. Sign-in services are not rebuilt: signing in is never
// offered here (signed out unless a test signs in), and observers are only kept.
package org.chromium.chrome.browser.signin.services;

import java.util.ArrayList;

import org.chromium.components.signin.base.CoreAccountInfo;

import unnamed.AccountCallback;
import unnamed.SignInStateObserver;
import unnamed.SignOutRequest;

public class SigninManager {
    private final ArrayList<SignInStateObserver> mObservers = new ArrayList<>();
    public CoreAccountInfo signedInAccount;
    public boolean wipeDataOnSignOut;

    public void signIn(CoreAccountInfo account, int accessPoint, AccountCallback callback) {
        signedInAccount = account;
        for (SignInStateObserver observer : new ArrayList<>(mObservers)) observer.onSignedIn();
        callback.onSignInComplete();
    }

    /** Whether a sign-out also wipes the profile's data. */
    public void r(boolean wipeData) {
        wipeDataOnSignOut = wipeData;
    }

    /** signOut: the account goes, then the request's completion runs. */
    public void s(SignOutRequest request) {
        signedInAccount = null;
        for (SignInStateObserver observer : new ArrayList<>(mObservers)) observer.onSignedOut();
        request.completion.run();
    }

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
