/*
 * Calls browser pieces directly with hand-built collaborators, as the engine would. It covers
 * custom tab state, URLs opened from the new tab page, prefetch, paint and fullscreen observers,
 * the assistant's status presenter, theme and policy sync, commerce callbacks and a background
 * file lookup. Native calls are recorded in the shared N.handed list, so tests compare against its
 * size before the call. Flags added to FeatureMap.instance are removed in finally blocks. Tests
 * whose pieces post work flush the main looper before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;

import J.N;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.actor.ActorTask;
import org.chromium.chrome.browser.autofill.settings.FinancialAccountsManagementFragment;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder$CustomTab;
import org.chromium.chrome.browser.customtabs.CustomTabActivity;
import org.chromium.chrome.browser.customtabs.CustomTabIntentDataProvider;
import org.chromium.chrome.browser.customtabs.CustomTabsConnection;
import org.chromium.chrome.browser.glic.GlicInstanceHelper;
import org.chromium.chrome.browser.merchant_viewer.MerchantTrustSignalsEventStorage;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.subscription_eligibility.SubscriptionEligibilityService;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.webapps.WebappRegistry;
import org.chromium.components.browser_ui.widget.MaterialSwitchWithText;
import org.chromium.components.commerce.core.CommerceSubscription;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Custom tab, new tab page, assistant, commerce and share pieces, called as their engine callers would. */
@RunWith(RobolectricTestRunner.class)
public class BrowserPiecesTest {
    @Test
    public void customTabStateSupplierAnswersFinishingAndNeverTheCdnCheck() {
        CustomTabActivity activity = Robolectric.buildActivity(CustomTabActivity.class).get();
        activity.P2 = new CustomTabsConnection();
        activity.T1 = new CustomTabIntentDataProvider();
        activity.T1.clientPackageName = "com.example.app";
        // Variant 1 reports whether the activity is finishing. Variant 0, the CDN check, stays
        // false even with its feature on.
        ActivityStateSupplier finishing = new ActivityStateSupplier((byte) 1);
        finishing.activity = activity;
        assertFalse(finishing.getAsBoolean());
        activity.finish();
        assertTrue(finishing.getAsBoolean());
        ActivityStateSupplier cdn = new ActivityStateSupplier((byte) 0);
        cdn.activity = activity;
        FeatureMap.instance.enabled.add("CCTExtendTrustedCdnPublisher");
        try {
            assertFalse(cdn.getAsBoolean());
        } finally {
            FeatureMap.instance.enabled.remove("CCTExtendTrustedCdnPublisher");
        }
    }

    @Test
    public void financialAccountsLinkOpensInACustomTab() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        FinancialAccountsManagementFragment fragment = new FinancialAccountsManagementFragment();
        // commitNow attaches the fragment at once, so the callback can reach its activity to start
        // the custom tab.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "accounts").commitNow();
        FinancialAccountsCallback callback = new FinancialAccountsCallback();
        callback.fragment = fragment;
        callback.onResult("https://pay.test/accounts");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CustomTabActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://pay.test/accounts", started.getDataString());
    }

    @Test
    public void prefetchPostsOneTaskForEachWebUrl() {
        // CustomTabsConnection.i is static and collects prefetched URLs, so it is cleared before
        // the run.
        CustomTabsConnection.i.clear();
        PrefetchTask task = new PrefetchTask();
        task.connection = new CustomTabsConnection();
        task.session = new SessionHolder$CustomTab();
        task.referrer = new ReferrerInfo(Uri.parse("https://ref.test/page"));
        task.urls = Arrays.asList(Uri.parse("https://a.test/"), Uri.parse("ftp://b.test/"), Uri.parse("http://c.test/"));
        task.run();
        // run only posts work. Once the looper runs, the https and http URLs are prefetched and
        // the ftp one is skipped.
        assertTrue(CustomTabsConnection.i.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(new HashSet<>(Arrays.asList("https://a.test/", "http://c.test/")), CustomTabsConnection.i);
    }

    @Test
    public void firstPaintClearsTheWindowBackgroundOnlyForALiveTabAndActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        TabPaintObserver observer = new TabPaintObserver();
        observer.host.activity = activity;
        Tab tab = new Tab(false, "");
        TabViewTask task = new TabViewTask((byte) 0);
        task.controller = observer;
        task.tab = tab;
        task.view = decor;
        decor.setBackground(new ColorDrawable(0xff00ff00));
        // The task for this tab leaves the background in place even after the looper runs.
        tab.N();
        task.run();
        ShadowLooper.idleMainLooper();
        assertNotNull(decor.getBackground());
        // A fresh tab with the same observer and view gets the background cleared, but only when
        // the posted work runs.
        TabViewTask live = new TabViewTask((byte) 0);
        live.controller = observer;
        live.tab = new Tab(false, "");
        live.view = decor;
        live.run();
        assertNotNull(decor.getBackground());
        ShadowLooper.idleMainLooper();
        assertNull(decor.getBackground());
    }

    @Test
    public void newTabPageUrlsOpenByDisposition() {
        ChromeTabbedActivity activity = Robolectric.buildActivity(ChromeTabbedActivity.class).setup().get();
        Profile profile = new Profile(false);
        ArrayList<List<Object>> opened = new ArrayList<>();
        // Loads in the current tab are recorded with their incognito flag, and new tabs with type,
        // incognito flag and transition type.
        UrlNavigator navigator = (params, incognito) -> opened.add(Arrays.asList("load", params.url, incognito));
        TabLauncher launcher = new TabLauncher() {
            @Override
            public Tab launch(LoadUrlParams params, int type, Tab parent) {
                return null;
            }

            @Override
            public void createTab(LoadUrlParams params, int type, TabImpl parent, boolean incognito) {
                opened.add(Arrays.asList("tab", params.url, type, incognito, params.transitionType));
            }
        };
        WebContents contents = new WebContents();
        TabImpl tab = new TabImpl(42, contents, new Profile(true));
        UrlOpenHandler handler = new UrlOpenHandler(activity, profile, navigator, launcher, tab);
        String url = "https://news.test/";
        // The six calls below leave five records in call order. New tabs get types 4, 5 and 14 and
        // transition type 2, and the incognito argument shows up on a load.
        handler.openUrl(url, 1, false);
        handler.openUrl(url, 3, false);
        handler.openUrl(url, 4, false);
        handler.openUrl(url, 3, true);
        handler.openUrl(url, 8, false);
        handler.openUrl(url, 2, false);
        assertEquals(Arrays.asList(Arrays.asList("load", url, false), Arrays.asList("tab", url, 4, false, 2),
                Arrays.asList("tab", url, 5, false, 2), Arrays.asList("tab", url, 14, false, 2),
                Arrays.asList("load", url, true)), opened);

        // Disposition 6 starts a new window carrying the parent tab's id 42 and an incognito flag
        // that matches the tab's incognito profile, not the handler's.
        handler.openUrl(url, 6, false);
        Intent window = shadowOf(activity).getNextStartedActivity();
        assertEquals(url, window.getDataString());
        assertEquals(42, window.getIntExtra(WindowLauncher.EXTRA_PARENT_TAB_ID, 0));
        assertTrue(window.getBooleanExtra(WindowLauncher.EXTRA_INCOGNITO, false));
        // Disposition 7 goes to native with the offline page bridge, the web contents,
        // "ntp_suggestions" and the URL, checked as the latest N.handed entry.
        handler.openUrl(url, 7, false);
        assertEquals(Arrays.asList("VIJOOOO", 0, 65535, org.chromium.chrome.browser.offlinepages.OfflinePageBridge.a(profile).a,
                contents, "ntp_suggestions", url, ""), N.handed.get(N.handed.size() - 1));
    }

    @Test
    public void actorStatusFollowsTheTaskAndPromptsOncePerAttention() {
        ActorStatusPresenter presenter = new ActorStatusPresenter();
        ActorUiHost host = presenter.uiHost = new ActorUiHost();
        presenter.actorController = new ActorController();
        ActorTaskState state = presenter.taskState = new ActorTaskState();
        state.glicHelper = new GlicInstanceHelper();
        state.glicHelper.b = "";
        // With no task, the presenter shows the waiting text in DEFAULT mode.
        presenter.updateStatus();
        assertEquals(Arrays.asList("Waiting for a task", GlicUiMode.DEFAULT), Arrays.asList(host.text, host.mode));
        state.status = 1;
        state.statusText = "Filling the form";
        presenter.updateStatus();
        assertEquals(GlicUiMode.IN_PROGRESS, presenter.uiMode);
        // Status 3 at the last step is updated once while the task status is active and once
        // after, ending in ATTENTION with one prompt across both updates.
        state.status = 3;
        state.currentStep = state.lastStep = 2;
        presenter.updateStatus();
        presenter.actorController.taskStatus.active = false;
        presenter.updateStatus();
        assertEquals(Arrays.asList("Filling the form", GlicUiMode.ATTENTION, 1), Arrays.asList(host.text, host.mode, presenter.actorController.prompts));
        // Status 4 with an active task shows COMPLETED and requests no action.
        state.status = 4;
        state.activeTask = new ActorTask();
        presenter.updateStatus();
        assertEquals(GlicUiMode.COMPLETED, host.mode);
        assertFalse(presenter.actionRequested);
        // An unknown status such as 99 resets the text and mode.
        state.status = 99;
        presenter.updateStatus();
        assertEquals(Arrays.asList("", GlicUiMode.DEFAULT), Arrays.asList(host.text, host.mode));
        state.observers.addObserver(presenter);
        // destroy removes the presenter from the state's observers, leaving none.
        presenter.destroy();
        assertFalse(state.observers.iterator().hasNext());
    }

    @Test
    public void fullscreenAttachesTheItemOnlyWhileInFullscreen() {
        FullscreenTabObserver observer = new FullscreenTabObserver();
        FullscreenCoordinator coordinator = observer.owner = new FullscreenCoordinator();
        // Entering fullscreen with no item sets the flag but attaches nothing. With an item it is
        // attached, and exiting detaches it and clears the flag.
        observer.onEnterFullscreen(new Tab(false, ""), null);
        assertTrue(coordinator.inFullscreen && coordinator.itemHost.attached.isEmpty());
        coordinator.item = new AttachableItem();
        observer.onEnterFullscreen(new Tab(false, ""), null);
        assertEquals(Arrays.asList(coordinator.item), coordinator.itemHost.attached);
        observer.onExitFullscreen(new Tab(false, ""));
        assertFalse(coordinator.inFullscreen);
        assertTrue(coordinator.itemHost.attached.isEmpty());
    }

    @Test
    public void backgroundPolicyFollowsTheManagedPref() {
        NtpBackgroundPolicySync sync = new NtpBackgroundPolicySync();
        sync.owner = new ServiceHost();
        sync.owner.profile = new Profile(false);
        // Without a managed pref the stored policy is true; once the background pref is managed it
        // is stored as false.
        sync.syncBackgroundPolicy();
        assertTrue(AppSharedPreferences.INSTANCE.getBoolean("Chrome.Policy.NtpCustomBackgroundEnabled", false));
        ProfilePrefs.get(sync.owner.profile).managed.add("ntp.custom_background_dict2");
        sync.syncBackgroundPolicy();
        assertFalse(AppSharedPreferences.INSTANCE.getBoolean("Chrome.Policy.NtpCustomBackgroundEnabled", true));
    }

    @Test
    public void themeCollectionSwitchShowsAndSetsTheDailyRefresh() {
        ThemeCollectionsSwitchHolder holder = new ThemeCollectionsSwitchHolder();
        holder.switchView = new MaterialSwitchWithText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Browser));
        ThemeCollectionsManager manager = holder.themeManager = new ThemeCollectionsManager();
        // Daily refresh is on for c1 only. The switch shows checked for c1 and unchecked for c2,
        // and checking it for c2 selects c2.
        manager.setDailyRefresh("c1", true);
        holder.currentId = "c1";
        holder.bindSwitch();
        assertTrue(holder.switchView.q.isChecked());
        assertEquals("c1", manager.selectedCollectionId());
        holder.currentId = "c2";
        holder.bindSwitch();
        assertFalse(holder.switchView.q.isChecked());
        holder.switchView.q.setChecked(true);
        assertEquals("c2", manager.selectedCollectionId());
        assertTrue(manager.themeState.backgroundInfo.d);
    }

    @Test
    public void commercePiecesMirrorSubscriptionsAndFreeNativeObjectsOnce() {
        SubscriptionStateListener listener = new SubscriptionStateListener();
        listener.presenter = new SubscriptionPresenter();
        listener.presenter.subscription = new CommerceSubscription(1, 2, "offer-7");
        // Only an added subscription equal to the presenter's, reported with true, sets the state.
        // A false report or another offer leaves it null, and a removal sets false.
        listener.onSubscriptionAdded(new CommerceSubscription(1, 2, "offer-7"), false);
        listener.onSubscriptionAdded(new CommerceSubscription(1, 2, "offer-8"), true);
        assertNull(listener.presenter.subscribedState.get());
        listener.onSubscriptionAdded(new CommerceSubscription(1, 2, "offer-7"), true);
        assertEquals(Boolean.TRUE, listener.presenter.subscribedState.get());
        listener.onSubscriptionRemoved(new CommerceSubscription(1, 2, "offer-7"), true);
        assertEquals(Boolean.FALSE, listener.presenter.subscribedState.get());

        SubscriptionEligibilityService service = new SubscriptionEligibilityService(77);
        int handed = N.handed.size();
        // Two results for the same service make one native call, so the object is handed over
        // once.
        new SubscriptionServiceCallback().onResult(service);
        new SubscriptionServiceCallback().onResult(service);
        assertEquals(handed + 1, N.handed.size());
        assertEquals(Arrays.asList("VJ", 206, 77L), N.handed.get(handed));

        Profile profile = new Profile(false);
        MerchantStorageFactory factory = new MerchantStorageFactory();
        // Each apply builds a new storage. The second-last N.handed entry is the native call for
        // the first storage with its profile.
        MerchantTrustSignalsEventStorage storage = (MerchantTrustSignalsEventStorage) factory.apply(profile);
        assertNotSame(storage, factory.apply(profile));
        assertEquals(Arrays.asList("VOO", 29, storage, profile), N.handed.get(N.handed.size() - 2));
    }

    @Test
    public void registryCleanupDropsWebAppsUnusedTooLong() {
        WebappRegistry registry = new WebappRegistry();
        long now = System.currentTimeMillis();
        // One entry is a minute past KEEP_UNUSED_MS and is removed; the one used a minute ago is
        // kept.
        registry.lastUsedMs.put("old", now - WebappRegistry.KEEP_UNUSED_MS - 60_000);
        registry.lastUsedMs.put("recent", now - 60_000);
        RegistryCleanupTask task = new RegistryCleanupTask();
        task.registry = registry;
        task.run();
        assertEquals(new HashSet<>(Arrays.asList("recent")), registry.lastUsedMs.keySet());
    }

    @Test
    public void sharedImageFileIsFoundInTheBackground() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), ShareImageFileTask.IMAGE_DIR);
        dir.mkdirs();
        File image = new File(dir, "shot.png");
        assertTrue(image.createNewFile());
        LinkedBlockingQueue<Object> results = new LinkedBlockingQueue<>();
        ShareImageCallback callback = new ShareImageCallback();
        callback.resultCallback = uri -> results.add(uri == null ? "none" : uri);
        // An empty name answers null at once, so no wait is needed. Named lookups run in the
        // background, hence the polls of up to 5 seconds, and a missing file also gives null.
        callback.onResult("");
        assertEquals("none", results.poll());
        callback.onResult("shot.png");
        assertEquals(Uri.fromFile(image), results.poll(5, TimeUnit.SECONDS));
        callback.onResult("missing.png");
        assertEquals("none", results.poll(5, TimeUnit.SECONDS));
    }
}
