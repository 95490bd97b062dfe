/*
 * Checks the bring-over page that the backup page opens, with its two rows and where each one
 * leads. Wi-Fi Direct is reported present and the nearby-devices permission granted before the
 * page opens. The nearby row must open the receive page, whose transfer is cancelled before the
 * file row is tried. The file row goes through the same picker helper as the restore tests and
 * must reach a settings backup's restore page.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragmentTest.backup;
import static org.chromium.chrome.browser.bare.backup.BareBackupRestoreFragmentTest.pick;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.nextPage;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.row;
import static org.chromium.chrome.browser.bare.backup.BareDirectPagesTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.chromium.chrome.browser.settings.SettingsPages;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ShadowWifiDirect;

/** Bringing data over, as the backup page opens it: its two ways each open their screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWifiDirect.class, ShadowWifiDirect.ShadowChannel.class})
public class BareBringOverFragmentTest {
    @Test
    public void eachWayOpensItsScreen() {
        // Wi-Fi Direct support and the nearby-devices permission are set before the page opens, as
        // in the direct pages tests.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.wifi.direct", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        SettingsPages.open(BareBackupSettingsFragment.class, null).findPreference("bare_bring_over").performClick();
        BareBringOverFragment page = nextPage();
        assertEquals("[From another device nearby | Over Wi-Fi Direct, from the other device's Send to a device, "
                + "From a backup file | Restore a backup that you saved]", texts(page).toString());

        row(page, "From another device nearby").performClick();
        BareDirectReceiveFragment receive = nextPage();
        // State 1 is the waiting state, the one whose text the direct pages test checks.
        assertEquals(1, receive.pendingState.state);
        // Cancelling ends the receiving transfer so it does not keep running while the file row is
        // tried.
        receive.pendingState.cancel();

        row(page, "From a backup file").performClick();
        // With no code and an empty host, backup() yields an unsealed settings file.
        BareBackupRestoreFragment restore = pick(page, backup(null, ""));
        ShadowLooper.idleMainLooper();
        assertTrue(texts(restore).get(0).startsWith("Settings backup | "));
    }
}
