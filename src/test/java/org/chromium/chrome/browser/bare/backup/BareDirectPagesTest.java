/*
 * Runs both ends of a device-to-device move in one process and tests the pages around it. Static
 * helpers, shared with the other backup tests, read a preference screen's top-level rows as "title
 * | summary" strings, find or press a row by title, and build the settings activity that the next
 * started intent points at. waitFor polls a condition while pumping the main looper, because the
 * transfers work on other threads. The main test follows a sender and a receiver from search to
 * receipt. Two smaller tests cover the checks made before searching and the foreground service
 * that keeps a transfer running.
 */
package org.chromium.chrome.browser.bare.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import org.chromium.base.Token;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.settings.SettingsActivity;
import org.chromium.chrome.browser.settings.SettingsPages;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.content_public.browser.LoadUrlParams;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.BareDirectTransfer;
import unnamed.BareSharedPrefs;
import unnamed.SelectorTabModel;
import unnamed.ShadowWifiDirect;
import unnamed.TabModelSelectorBase;

/**
 * The device-to-device pages as the program joins them, the two devices in one run: the receive
 * page (as bringing data over opens it) and the send page (as the backup page opens it), over
 * Wi-Fi Direct's stand-in and a real TLS connection on the loopback address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowWifiDirect.class, ShadowWifiDirect.ShadowChannel.class})
public class BareDirectPagesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test starts with Wi-Fi Direct present and the permission granted; the searching
        // test then takes each one away in turn.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.wifi.direct", true);
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
    }

    // Checks up to 3000 times with a 10 ms sleep, about 30 seconds. The main looper runs each time
    // so posted callbacks land, and the last assert fails the test if the condition never held.
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    // Reads only the screen's top-level rows, so a group's children are not listed; a null title
    // or summary becomes the text "null".
    static List<String> texts(PreferenceFragmentCompat page) {
        List<String> texts = new ArrayList<>();
        PreferenceGroup screen = page.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            Preference row = screen.getPreference(i);
            texts.add(row.getTitle() + " | " + row.getSummary());
        }
        return texts;
    }

    // Returns the first row whose title matches exactly, and fails with every row's text so a miss
    // shows what was there.
    static Preference row(PreferenceFragmentCompat page, String title) {
        PreferenceGroup screen = page.getPreferenceScreen();
        for (int i = 0; i < screen.getPreferenceCount(); i++) {
            if (String.valueOf(screen.getPreference(i).getTitle()).equals(title)) return screen.getPreference(i);
        }
        throw new AssertionError(title + " not in " + texts(page));
    }

    static void press(PreferenceFragmentCompat page, String title) {
        ((BareBackupButtonPreference) row(page, title)).clickAction.run();
        ShadowLooper.idleMainLooper();
    }

    /** The settings page that was opened last, as its host shows it. */
    static <T> T nextPage() {
        // Takes the next started activity off the application's queue, so each call uses up one
        // intent; the unchecked cast gives whatever page type the caller assigns.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) Robolectric.buildActivity(SettingsActivity.class, intent).setup().get().getMainFragment();
    }

    @Test
    public void movesSettingsAndTabsToTheOtherDeviceWhichRestoresThemAndSendsItsReceipt() throws Exception {
        // The sending device's browser: a setting, a pinned tab and a group of two.
        ChromeTabbedActivity launcher = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        TabModelSelectorBase selector = launcher.selector();
        SelectorTabModel model = (SelectorTabModel) selector.getModel(false);
        Tab pinned = selector.createTab(new LoadUrlParams("https://pinned.example/"), 0, null, false);
        Tab first = selector.createTab(new LoadUrlParams("https://a.example/"), 0, null, false);
        Tab second = selector.createTab(new LoadUrlParams("https://b.example/"), 0, null, false);
        first.setTitle("Page A");
        model.r1(pinned.getId(), false);
        Token group = new Token();
        model.t(group, List.of(first, second));
        model.d2(group, "Work");
        model.h2(group, 4);
        // Both devices share these prefs in this one process; the preset is removed before the
        // restore, so its return shows the move carried it.
        BareSharedPrefs.prefs.edit().putString("Bare.UserAgent.Preset", "desktop").apply();

        // The receiving device is waiting, the sender searches for it.
        BareDirectReceiveFragment receivePage = SettingsPages.open(BareDirectReceiveFragment.class, null);
        // The receive page starts its transfer as soon as it opens, and it is already waiting.
        BareDirectTransfer receiver = receivePage.pendingState;
        assertEquals(1, receiver.state);
        assertTrue(texts(receivePage).contains("Waiting for the other device | On the other device, open Settings, Backup, Send to a device."));
        // Clearing the static instance before the send page opens, and setting it back to the
        // receiver before the restore page, keeps each page on its own transfer.
        BareDirectTransfer.instance = null;
        Bundle move = new Bundle();
        // The offer text checked below shows that mode 2 sends everything, settings and open tabs.
        move.putInt("mode", 2);
        BareDirectSendFragment sendPage = SettingsPages.open(BareDirectSendFragment.class, move);
        press(sendPage, "Search for devices");
        BareDirectTransfer sender = sendPage.pendingState;
        // State 2 is searching, and the first row then tells the user what to open on the other
        // device.
        waitFor(() -> sender.state == 2);
        assertEquals("Looking for devices | On the other device, open Bring data over, From another device nearby.", texts(sendPage).get(0));

        // Connecting gives both the same code; each user confirms it.
        row(sendPage, "robolectric").performClick();
        // Both ends reach state 4 once connected, each holding the same six-digit code in
        // bareVersion.
        waitFor(() -> sender.state == 4 && receiver.state == 4);
        assertTrue(sender.bareVersion.matches("\\d{6}"));
        assertEquals(sender.bareVersion, receiver.bareVersion);
        assertTrue(sendPage.dialog.isShowing());
        // The offer goes out only after both users confirm the code.
        sendPage.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        receivePage.dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The offer reaches the receiver, whose user accepts it; the package opens the restore page.
        waitFor(() -> receiver.state == 6);
        assertEquals(6, sender.state);
        assertEquals("robolectric wants to send everything | This moves the browser from robolectric to this device: its settings and open tabs.",
                texts(receivePage).get(0));
        press(receivePage, "Accept");
        // After Accept the receiver reaches 9 and the sender 11, and the receive page's activity
        // finishes as the restore page is started.
        waitFor(() -> receiver.state == 9 && sender.state == 11);
        assertTrue(receivePage.requireActivity().isFinishing());

        // The other device: no such setting, a new tab page only.
        BareSharedPrefs.prefs.edit().remove("Bare.UserAgent.Preset").apply();
        // Closing the sender's three tabs leaves the shared model as the receiving device's fresh
        // one.
        for (Tab tab : List.of(pinned, first, second)) model.closeTab(tab);
        BareDirectTransfer.instance = receiver;
        BareBackupRestoreFragment restorePage = nextPage();
        // Waits until there is no "enter" row and the screen lists three rows, which means the
        // package opened without asking for a code.
        waitFor(() -> restorePage.getPreferenceScreen().findPreference("enter") == null && texts(restorePage).size() == 3);
        assertEquals("Full backup | From robolectric, version 1.0", texts(restorePage).get(0));
        assertFalse(((PreferenceGroup) restorePage.getPreferenceScreen().getPreference(1)).getPreference(1).isEnabled());
        press(restorePage, "Restore");

        // Both ends: the prefs and tabs are back, the receipt matches what was sent.
        waitFor(() -> sender.state == 12);
        assertEquals("desktop", BareSharedPrefs.prefs.getString("Bare.UserAgent.Preset", null));
        assertEquals(List.of(), sender.pendingPeers);
        // The new tab page that was alone gave way to the restored tabs, the sender's new tab page among them.
        assertEquals(4, model.getCount());
        assertTrue(model.getTabAt(0).getIsPinned());
        assertEquals("https://pinned.example/", model.getTabAt(0).getUrl().k());
        assertEquals(ChromeTabbedActivity.NTP_URL, model.getTabAt(1).getUrl().k());
        assertEquals("Page A", model.getTabAt(2).getTitle());
        Token restored = model.getTabAt(2).getTabGroupId();
        assertEquals(restored, model.getTabAt(3).getTabGroupId());
        assertEquals("Work", model.getTabGroupTitle(restored));
        assertEquals(4, model.i0(restored));
        assertEquals(List.of("Restored | null", "null | 1 settings restored", "null | 4 tabs open",
                "Done | null", "null | robolectric was told what was restored."), texts(restorePage));
        assertTrue(texts(sendPage).contains("Your data is now on robolectric | It confirmed what it restored."));
        // Six more seconds of looper time let the receiving side end, as in the receipt test.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertTrue(receiver.ended);
    }

    @Test
    public void searchingChecksWifiDirectAndItsPermissionFirst() {
        BareDirectSendFragment page = SettingsPages.open(BareDirectSendFragment.class, null);
        // Each check is tried alone: without Wi-Fi Direct an error shows, with Wi-Fi off a prompt
        // shows, and without the permission a runtime request is made.
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.wifi.direct", false);
        press(page, "Search for devices");
        assertEquals("This device doesn't support Wi-Fi Direct.", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());

        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.wifi.direct", true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        press(page, "Search for devices");
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Turn on Wi-Fi to connect to the other device.", shadowOf(prompt).getMessage());
        // The positive button opens the system Wi-Fi panel instead of turning Wi-Fi on.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(app).getNextStartedActivity().getAction());

        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf(app).denyPermissions(Manifest.permission.NEARBY_WIFI_DEVICES);
        press(page, "Search for devices");
        assertEquals(Manifest.permission.NEARBY_WIFI_DEVICES,
                shadowOf(page.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        // None of the three cases started a transfer.
        assertEquals(null, page.pendingState);
    }

    @Test
    public void theServiceKeepsTheTransferGoingWithItsNotificationAndStopsWithIt() {
        BareDirectReceiveFragment page = SettingsPages.open(BareDirectReceiveFragment.class, null);
        // Opening the receive page starts BareDirectService; the test builds the service from that
        // intent because Robolectric does not run started services by itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BareDirectService.class.getName(), started.getComponent().getClassName());
        ServiceController<BareDirectService> service = Robolectric.buildService(BareDirectService.class, started).create().startCommand(0, 1);
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Transfer in progress", notification.extras.getString(Notification.EXTRA_TITLE));
        // The foreground notification uses this fixed id.
        assertEquals(1650747762, shadowOf(service.get()).getLastForegroundNotificationId());

        // Cancelling the transfer stops the service and shows the cancelled text with its hint.
        page.pendingState.cancel();
        assertEquals(BareDirectService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(texts(page).contains("The transfer was cancelled | Make sure Wi-Fi is on on both devices and try again."));
        service.destroy();
        // Destroying the service also takes it out of the foreground.
        assertTrue(shadowOf(service.get()).isForegroundStopped());
        // A late start command, with no transfer running, stops the service at once.
        service = Robolectric.buildService(BareDirectService.class, started).create().startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }
}
