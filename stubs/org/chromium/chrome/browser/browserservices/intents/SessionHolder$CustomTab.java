// Stand-in for the engine's session of a custom tabs client.
package org.chromium.chrome.browser.browserservices.intents;

public class SessionHolder$CustomTab {}
