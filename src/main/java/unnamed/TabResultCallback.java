/*
 * Callback whose behavior depends on kind. Kind 0 treats target as a String and stores it in the
 * text of the result tab's TabAttachment. Any other kind treats target as a CurrentTabTracker and
 * updates its current tab, notifying observers on a change.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

/**
 * Either stores a string on the resulting tab, or makes the resulting tab the tracked one and
 * notifies the tracker's observers.
 */
public final class TabResultCallback implements Callback {
    public final byte kind;
    public Object target;

    public TabResultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) target;
                Tab tab = (Tab) obj;
                // A null string leaves the attachment untouched.
                if (str != null) {
                    TabAttachment.from(tab).text = str;
                    break;
                }
                break;
            default:
                CurrentTabTracker tracker = (CurrentTabTracker) target;
                Tab tab2 = (Tab) obj;
                // Tabs are compared by reference, so delivering the same tab again changes nothing
                // and notifies no one.
                if (tracker.currentTab != tab2) {
                    tracker.currentTab = tab2;
                    ObserverGroup observers = tracker.observers;
                    // Null means no tab, and observers get onTabCleared instead of onTabChanged.
                    if (tab2 == null) {
                        ObserverIterator iterator = new ObserverIterator(observers);
                        while (iterator.hasNext()) {
                            ((TabChangeObserver) iterator.next()).onTabCleared();
                        }
                        break;
                    } else {
                        ObserverIterator iterator2 = new ObserverIterator(observers);
                        while (iterator2.hasNext()) {
                            ((TabChangeObserver) iterator2.next()).onTabChanged(tab2);
                        }
                        break;
                    }
                }
                break;
        }
    }
}
