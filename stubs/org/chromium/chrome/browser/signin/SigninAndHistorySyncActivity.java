// Stand-in for the engine's sign-in and history sync activity, which runs the sign-in flow.
package org.chromium.chrome.browser.signin;

import android.app.Activity;

public class SigninAndHistorySyncActivity extends Activity {}
