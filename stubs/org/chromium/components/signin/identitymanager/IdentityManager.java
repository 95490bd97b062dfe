// Stand-in for the engine's identity manager. Sign-in services are not rebuilt: no account is
// signed in here.
package org.chromium.components.signin.identitymanager;

public class IdentityManager {
    /** getPrimaryAccountInfo: none. */
    public Object e() {
        return null;
    }
}
