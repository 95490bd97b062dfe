// Stand-in for the engine's password export. The password store is the engine's and is not
// rebuilt: there is nothing to export here.
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;

public final class PasswordExportLauncher {
    private static final PasswordExportLauncher sInstance = new PasswordExportLauncher();

    public static PasswordExportLauncher get(Profile profile) {
        return sInstance;
    }

    public void startExport(Context context, ExportFlowHost host) {}
}
