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
}
