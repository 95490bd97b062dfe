// Stand-in for the engine's handler of notification intents, which hands each one to the page's
// service worker on the native side; here it keeps the intents that it was handed.
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

public final class NotificationIntentHandler {
    public static final ArrayList<Intent> handled = new ArrayList<>();

    public static void handle(Intent intent) {
        handled.add(intent);
    }
}
