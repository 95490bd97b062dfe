// Stand-in for the engine's assistant instance helper: the text it shows (b).
package org.chromium.chrome.browser.glic;

public class GlicInstanceHelper {
    public String b;
}
