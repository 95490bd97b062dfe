// Stand-in for the engine's account info: an account's id and email.
package org.chromium.components.signin.base;

import org.chromium.google_apis.gaia.CoreAccountId;

public class CoreAccountInfo {
    public final CoreAccountId id;
    public final String email;

    public CoreAccountInfo(CoreAccountId id, String email) {
        this.id = id;
        this.email = email;
    }
}
