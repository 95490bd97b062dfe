// Stand-in for the engine's tab thumbnail manager, which the code only passes on.
package org.chromium.chrome.browser.tab_ui;

public class TabContentManager {}
