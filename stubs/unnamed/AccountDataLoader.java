// Stand-in for the engine's account data preloader (names and pictures of the signed-in
// accounts). Sign-in is not rebuilt: there are no accounts to load here.
package unnamed;

import android.content.Context;

import org.chromium.components.signin.identitymanager.IdentityManager;

public final class AccountDataLoader {
    public static void load(Context context, IdentityManager identityManager) {}
}
