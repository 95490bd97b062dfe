// Stand-in for the engine's identity provider data of a federated sign-in.
package org.chromium.chrome.browser.ui.android.webid.data;

public class IdentityProviderData {}
