/*
 * Forwards each archive action to the settings fragment stored in its field, which must be
 * assigned before the first call.
 */
package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.archived_tabs.TabArchiveSettingsFragment;

public final class ArchiveSettingsListener implements ArchiveActionListener {
    public TabArchiveSettingsFragment fragment;

    @Override
    public final void onArchiveAction() {
        fragment.U1();
    }
}
