package unnamed;

import java.util.ArrayList;

/**
 * The notices of this run, oldest first: each message that a snackbar shows is kept here, for the
 * notices page. Listeners (Runnables) are told when the list changes.
 */
public final class NoticeRegistry {
    public static final ArrayList notices = new ArrayList();
    public static final oha listeners = new oha();

    public static void add(CharSequence text) {
        notices.add(text.toString());
        RunnableIterator iterator = ObserverListIterators.create(listeners, listeners);
        while (iterator.hasNext()) {
            ((Runnable) iterator.next()).run();
        }
    }

    /**
     * Shows a snackbar through its window's manager: its message is kept as a notice, and shows at
     * the bottom of the window, with its action, while notices show as snackbars.
     */
    public static void show(SnackbarManager manager, Snackbar snackbar) {
        add(snackbar.text);
        manager.showSnackbar(snackbar);
        if (!BareSharedPrefs.prefs.getBoolean("Bare.Appearance.Snackbars", false)) return;
        com.google.android.material.snackbar.Snackbar view = com.google.android.material.snackbar.Snackbar.make(
                manager.activity.findViewById(android.R.id.content), snackbar.text, snackbar.durationMs);
        if (snackbar.actionText != null) view.setAction(snackbar.actionText, v -> manager.onAction(snackbar));
        view.show();
    }
}
