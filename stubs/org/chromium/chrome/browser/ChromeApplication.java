// Stand-in for the engine's application: makes the application context known to the code.
package org.chromium.chrome.browser;

import android.app.Application;

import unnamed.AppContext;
import unnamed.Distributor;

public class ChromeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        Distributor.start(this);
    }
}
