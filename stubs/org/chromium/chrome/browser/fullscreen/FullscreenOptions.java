// Stand-in for the engine's fullscreen options of a tab.
package org.chromium.chrome.browser.fullscreen;

public class FullscreenOptions {}
