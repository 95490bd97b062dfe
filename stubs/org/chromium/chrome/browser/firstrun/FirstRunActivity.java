// Stand-in for the engine's first-run activity (this program's first run is the launcher's setup
// wizard): e2 ends the first run.
package org.chromium.chrome.browser.firstrun;

import unnamed.ActivityContext;

public class FirstRunActivity extends ActivityContext {
    /** completeFirstRunExperience. */
    public void e2(boolean done) {
        finish();
    }
}
