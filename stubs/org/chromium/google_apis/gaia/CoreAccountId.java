// Stand-in for the engine's account id.
package org.chromium.google_apis.gaia;

public class CoreAccountId {
    public final String id;

    public CoreAccountId(String id) {
        this.id = id;
    }
}
