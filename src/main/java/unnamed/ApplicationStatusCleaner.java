/*
 * On a state change while ApplicationStatus.d() holds, empties SessionCache.entries and, if a
 * session exists, closes it, clears the field and passes SessionCache.listener to
 * ApplicationStatus.l.
 */
package unnamed;

import org.chromium.base.ApplicationStatus;

public final class ApplicationStatusCleaner implements StateObserver {

    @Override
    public final void onStateChanged(int newState) {
        if (ApplicationStatus.d()) {
            SessionCache.entries.clear();

            if (SessionCache.session != null) {
                SessionCache.session.close();
                SessionCache.session = null;
                ApplicationStatus.l(SessionCache.listener);
            }
        }
    }
}
