// Stand-in for the engine's share helper: sends the shared image from the window's activity, to
// the given app when there is one, else through the system's chooser.
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import org.chromium.chrome.browser.profiles.Profile;

public final class ShareLauncher {
    public static void share(ShareRequest params, ComponentName component, Profile profile, boolean saveLastUsed) {
        Activity activity = params.windowAndroid.u().get();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, params.singleImageUri).putExtra(Intent.EXTRA_TITLE, params.title)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(component == null ? Intent.createChooser(intent, params.title) : intent.setComponent(component));
    }
}
