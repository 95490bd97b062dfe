package unnamed;

import org.chromium.chrome.browser.ui.android.webid.data.IdentityProviderData;

/** Holds an identity provider's data together with its state. */
public final class IdentityProviderState {
    /**
     * Plain mutable holder; nothing is set here, so fields start as false, 0 and null.
     */
    public boolean enabled;
    public int count;
    public ProviderStatus state;
    public IdentityProviderData data;
}
