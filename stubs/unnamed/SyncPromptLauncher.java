// Stand-in for the engine's sign-in and sync prompt. Sign-in is not rebuilt: no prompt shows here.
package unnamed;

import android.content.Context;

import org.chromium.components.sync.SyncService;

public final class SyncPromptLauncher {
    public static void launch(Context context, PromptHost host, SyncService syncService) {}
}
