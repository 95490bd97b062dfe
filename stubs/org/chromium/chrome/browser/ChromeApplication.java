// Stand-in for the engine's application: starts the process's command line without switches,
// makes the application context known to the code, ApplicationStatus follows its activities, the
// push distributor's answers and the settings' changes (for the automatic backup) are listened
// for, and a host without the device's key store (Robolectric) gets its stand-in.
package org.chromium.chrome.browser;

import android.app.Application;

import org.chromium.base.ApplicationStatus;
import org.chromium.base.CommandLine;
import org.chromium.chrome.browser.bare.backup.BareAutoBackupJobService;

import unnamed.AppContext;
import unnamed.AndroidKeyStoreStandIn;
import unnamed.Distributor;

public class ChromeApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CommandLine.d = new CommandLine();
        AppContext.init(this);
        ApplicationStatus.initialize(this);
        Distributor.start(this);
        AndroidKeyStoreStandIn.install();
        BareAutoBackupJobService.watchSettings();
    }
}
