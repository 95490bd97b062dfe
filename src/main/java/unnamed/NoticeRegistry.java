package unnamed;

import java.util.ArrayList;

/** The browser's in-app notices, newest last. */
public final class NoticeRegistry {
    public static final ArrayList notices = new ArrayList();
}
