package org.chromium.chrome.browser;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashSet;
import java.util.Set;

import org.chromium.base.ApplicationStatus;
import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;
import org.chromium.chrome.browser.night_mode.NightModeUtils;
import org.chromium.chrome.browser.omnibox.SearchEngineService;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.toolbar.LocationBarModel;
import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

import unnamed.ActivityComponent;
import unnamed.ActivityContext;
import unnamed.ActivityStateListener;
import unnamed.BarLayoutState;
import unnamed.BareSharedPrefs;
import unnamed.BareUserAgent;
import unnamed.BottomBarController;
import unnamed.BottomBarMenu;
import unnamed.ButtonGroup;
import unnamed.ButtonProperties;
import unnamed.ClearOnExitPrefs;
import unnamed.ControlsHelper;
import unnamed.ControlsManager;
import unnamed.ControlsMetrics;
import unnamed.ControlsObserver;
import unnamed.CtaHelper;
import unnamed.DarkModeController;
import unnamed.DarkModeManager;
import unnamed.ForwardingLayoutListener;
import unnamed.HomepageManager;
import unnamed.IdTable;
import unnamed.IncognitoPolicy;
import unnamed.IncognitoSelectorModel;
import unnamed.LayerBounds;
import unnamed.MenuButtonController;
import unnamed.MenuDelegate;
import unnamed.MenuHandler;
import unnamed.MenuShowRunnable;
import unnamed.ModelSuppliers;
import unnamed.NoOpListener;
import unnamed.NtpUrls;
import unnamed.OmniboxCoordinator;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferenceStore;
import unnamed.ProfileHolder2;
import unnamed.ProfileManager2;
import unnamed.ProfilePrefs;
import unnamed.ProfileSupplier;
import unnamed.ReauthController;
import unnamed.ReauthListener;
import unnamed.SelectorTabModel;
import unnamed.SetupWizardController;
import unnamed.SwipeContext;
import unnamed.TabModelEventObserver;
import unnamed.TabModelSelectorBase;
import unnamed.TabObserverHandle;
import unnamed.TabSelectorReadyCallback;
import unnamed.TabState;
import unnamed.TabStateHolder;
import unnamed.TabSwitcherController;
import unnamed.TabSwitcherHolder;
import unnamed.TextResource;
import unnamed.TooltipCoordinator;
import unnamed.ToolbarCornerView;
import unnamed.ToolbarIconResolver;
import unnamed.ToolbarPositionController;
import unnamed.ToolbarSizer;
import unnamed.ToolbarStateCallback;
import unnamed.TypedResultCallback;
import unnamed.UpdateBatcher;
import unnamed.UpgradeIntroPresenter;
import unnamed.VideoZoomControls;
import unnamed.VideoZoomView;
import unnamed.ViewTask;
import unnamed.jha;
import unnamed.oha;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext implements MenuDelegate {
    public static final String NTP_URL = "chrome-native://newtab/";
    /** A set that the selector's ready callback reads (TabSelectorReadyCallback). */
    public static final Set j3 = new HashSet();
    public final TabContentManager tabContentManager = new TabContentManager();
    public TabSwitcherController tabSwitcher;
    /** The player overlay while a page's video is fullscreen, else null. */
    public VideoZoomView videoZoomView;

    /** The toolbar manager: the tab model selector, the menu and the toolbar's tasks. */
    public final ActivityComponent toolbar = new ActivityComponent();
    /** Whether the app menu shows. */
    public final jha menuVisibility = new jha();
    public BottomBarController bottomBarController;
    public final ProfileHolder2 profiles = new ProfileHolder2();
    public ToolbarPositionController toolbarPosition;
    /** The controls while the page is fullscreen: none. */
    private final ControlsMetrics mNoControls = new NoOpListener();
    private final View[] mCorners = new View[2];
    public MenuHandler menuHandler;
    public DarkModeController darkModeController;
    public OmniboxCoordinator omnibox;
    /** The activity's window: its permissions, sizes and bottom sheet. */
    public WindowAndroid windowAndroid;
    /** When the app was last left from here (elapsed ms), until it comes back; else 0. */
    private long mLeftAt;
    /** Whether incognito tabs wait for the user's confirmation (the incognito lock) before they show. */
    private boolean mIncognitoLocked;

    /** A host with a port (a host with a dot, or localhost) and what may follow: loads over https. */
    public static final String HOST_AND_PORT = "(localhost|[^/:?#\\s]*\\.[^/:?#\\s]*):\\d+([/?#].*)?";

    /** The onboarding's own preferences: the wizard's drafts, whether it was shown, the upgrade pages seen. */
    public static final String ONBOARDING_PREFS = "bare_onboarding";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BareUserAgent.copyToCommandLine();
        ApplicationStatus.g(mLeaving);
        setContentView(R.layout.main_browser);
        windowAndroid = new WindowAndroid(this);
        // Night mode: the theme setting forces it off (1) or on (2), or follows the system.
        darkModeController = new DarkModeController();
        darkModeController.listeners = new oha();
        darkModeController.mode = NightModeUtils.getThemeSetting();
        darkModeController.preferenceStore = new PreferenceStore(getDelegate());
        darkModeController.observer = darkModeController::updateDarkMode;
        DarkModeManager.getInstance().observers.a(darkModeController.observer);
        darkModeController.updateDarkMode();
        omnibox = new OmniboxCoordinator((EditText) findViewById(R.id.url_bar), darkModeController);
        TypedResultCallback serviceCallback = new TypedResultCallback((byte) 8);
        serviceCallback.owner = omnibox;
        serviceCallback.onResult(SearchEngineService.forProfile(ProfileManager.b()));
        profiles.selected.set(ProfileManager.b());
        createTabs();
        selector().selectedModel.addObserver(model -> {
            showModel((TabModel) model);
            showUrl();
        });
        tabSwitcher = new TabSwitcherController(this, toolbar.selectorSupplier, tabContentManager);
        createToolbarPosition();
        createBottomBar();
        createToolbarTasks();
        // A first start (the wizard was never finished) shows the setup wizard; a later one the
        // upgrade pages not seen yet.
        SharedPreferences onboarding = getSharedPreferences(ONBOARDING_PREFS, MODE_PRIVATE);
        if (!onboarding.getBoolean("shown", false)) {
            SetupWizardController.show(this, onboarding);
        } else {
            UpgradeIntroPresenter.show(this, onboarding, () -> {});
        }
    }

    @Override
    protected void onDestroy() {
        toolbar.destroyed = true;
        ApplicationStatus.activityStateListeners.remove(mLeaving);
        darkModeController.onDestroy();
        bottomBarController.destroy();
        BareSharedPrefs.prefs.unregisterOnSharedPreferenceChangeListener(toolbarPosition);
        super.onDestroy();
    }

    /** Back from the settings: the night mode and the new tab page's logo follow their settings. */
    @Override
    protected void onResume() {
        super.onResume();
        darkModeController.mode = NightModeUtils.getThemeSetting();
        darkModeController.updateDarkMode();
        showUrl();
        showModel(selector().getCurrentModel());
    }

    /**
     * Leaving the app (none of its screens shows any more, whichever of them stopped last) does what
     * Exit does when it counts as exit. Coming back (any of its screens shows again): incognito tabs
     * close after the incognito settings' wipe time away, else they are locked while the incognito
     * lock is on.
     */
    private final ActivityStateListener mLeaving = (activity, newState) -> {
        if (newState == 2 && mLeftAt != 0) {
            int wipeAfter = BareSharedPrefs.prefs.getInt("Bare.Incognito.WipeAfter", 0);
            // Closing the last incognito tab leads back to the regular tabs (didCloseTab).
            if (wipeAfter > 0 && SystemClock.elapsedRealtime() - mLeftAt >= wipeAfter * 60000L) {
                ClearOnExitPrefs.closeAll(selector().getModel(true));
            }
            mIncognitoLocked = selector().getModel(true).getCount() > 0
                    && ProfilePrefs.get(ProfileManager.b()).getBoolean(ReauthController.LOCK);
            mLeftAt = 0;
        }
        if (newState != 5 || activity.isFinishing() || activity.isChangingConfigurations()) return;
        for (int state : ApplicationStatus.activityStates.values()) {
            if (state > 1 && state < 5) return;
        }
        mLeftAt = SystemClock.elapsedRealtime();
        if (BareSharedPrefs.prefs.getBoolean("Bare.ClearOnExit.LeaveAsExit", false)) onMenuItemSelected(R.id.exit_menu_id);
    };

    /**
     * Incognito tabs show once the user is confirmed while they are locked, and keep the window
     * out of screenshots while the incognito settings (or a policy) block them.
     */
    private void showModel(TabModel model) {
        if (model.isIncognito() && mIncognitoLocked) {
            selector().selectedModel.set(selector().getModel(false));
            ReauthListener.authenticate(this, new IncognitoPolicy(this).manager, () -> {
                mIncognitoLocked = false;
                selector().selectedModel.set(model);
            });
            return;
        }
        boolean secure = model.isIncognito() && (BareSharedPrefs.prefs.getBoolean("Bare.Incognito.BlockScreenshots", false)
                || IncognitoPolicy.isManagedByPolicy(ProfileManager.b()));
        getWindow().setFlags(secure ? WindowManager.LayoutParams.FLAG_SECURE : 0, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public TabModelSelectorBase selector() {
        return (TabModelSelectorBase) toolbar.selectorSupplier.value;
    }

    /** The engine calls this when a page's video goes fullscreen: the player overlay covers the screen, the bars hide. */
    public void enterVideoFullscreen(WebContents webContents) {
        exitVideoFullscreen();
        videoZoomView = VideoZoomControls.create(this, webContents);
        addContentView(videoZoomView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setFullscreen(true);
    }

    /** Drops the player overlay and shows the bars: the page's video left fullscreen, or the overlay was dragged away. */
    public void exitVideoFullscreen() {
        if (videoZoomView == null) return;
        ((ViewGroup) videoZoomView.getParent()).removeView(videoZoomView);
        videoZoomView = null;
        setFullscreen(false);
    }

    /** saveState, after tabs were restored: this launcher keeps its tabs in memory only. */
    public void L3() {}

    /** Opens the tab switcher (the bottom bar's tab button). */
    public void showTabSwitcher() {
        tabSwitcher.show();
    }

    /** The tab model selector with a regular and an incognito model; once ready, a first tab. */
    private void createTabs() {
        SelectorTabModel regular = new SelectorTabModel(false);
        IncognitoSelectorModel incognito = new IncognitoSelectorModel();
        TabModelSelectorBase selector = new TabModelSelectorBase(isIncognito -> (params, type, parent) -> {
            Tab tab = new TabImpl(isIncognito, params.url, windowAndroid);
            (isIncognito ? incognito : regular).addTab(tab, type);
            return tab;
        }) {
            @Override
            public Profile getProfile() {
                return ProfileManager.b();
            }

            @Override
            public void setTabContentManager(TabContentManager tabContentManager) {}
        };
        selector.addModel(regular, incognito);
        selector.addPendingEvent(new TabModelEventObserver() {
            @Override
            public void didSelectTab(Tab tab, int type, int lastId) {
                showUrl();
            }

            /** The last incognito tab leads back to the regular tabs; the last regular one to a new tab. */
            @Override
            public void didCloseTab(Tab tab) {
                if (selector.getModel(tab.isIncognito()).getCount() > 0) return;
                if (tab.isIncognito()) selector.selectedModel.set(regular);
                if (selector.getCurrentModel().getCount() == 0) selector.createTab(new LoadUrlParams(NTP_URL), 0, null, false);
                showUrl();
            }
        });
        selector.setTabContentManager(tabContentManager);
        toolbar.selectorSupplier.set(selector);
        // Once the selector is ready, a first tab.
        TabSelectorReadyCallback ready = new TabSelectorReadyCallback();
        ready.flag = true;
        ready.action = () -> selector.createTab(new LoadUrlParams(NTP_URL), 0, null, false);
        ready.onResult(selector);
    }

    /**
     * The toolbar's place at the top or bottom: ToolbarPositionController follows the address bar
     * pref and the page's state, and the page is laid out between the controls that it computes.
     */
    private void createToolbarPosition() {
        ToolbarControlContainer container = findViewById(R.id.control_container);
        container.E = findViewById(R.id.toolbar_shadow);
        View content = findViewById(R.id.content_container);
        ToolbarPositionController controller = new ToolbarPositionController();
        controller.toolbarContainer = container;
        controller.contentView = content;
        controller.browserControls = new ControlsManager(container.l(), getResources().getDimensionPixelSize(R.dimen.bare_bottom_bar_height));
        controller.controlsHelper = new ControlsHelper();
        controller.layoutDelegate = type -> 0;
        controller.tabs = new TabState() {
            @Override
            public unnamed.TabItem getCurrentItem() {
                return selector().getCurrentTab() == null ? null : new unnamed.TabItem();
            }

            @Override
            public int getMode() {
                return 2;
            }
        };
        controller.toolbarHider = toolbarView -> toolbarView.setVisibility(View.INVISIBLE);
        controller.toolbarSizer = new ToolbarSizer(container);
        controller.windowAndroid = windowAndroid;
        controller.currentViewport = new LayerBounds(0, container.l());
        controller.previousViewport = new LayerBounds(0, 0);
        controller.tabSupplier = () -> selector().getCurrentTab();
        ProfileSupplier profileSupplier = new ProfileSupplier();
        profileSupplier.owner = profiles;
        controller.profileSupplier = profileSupplier;
        controller.savedTopPadding = -1;
        controller.positionState = PreferenceDataStoreFactory.create(0);
        controller.ntpState = PreferenceDataStoreFactory.create(isNtp(selector().getCurrentTab()));
        controller.tabSwitcherState = PreferenceDataStoreFactory.create(false);
        controller.fullscreenState = PreferenceDataStoreFactory.create(false);
        controller.keyboardState = PreferenceDataStoreFactory.create(false);
        controller.focusState = PreferenceDataStoreFactory.create(false);
        controller.resizingState = PreferenceDataStoreFactory.create(false);
        controller.offsetState = PreferenceDataStoreFactory.create(0);
        controller.keyboardHeightState = PreferenceDataStoreFactory.create(0);
        controller.translationState = PreferenceDataStoreFactory.create(0);
        controller.layoutUpdater = controller::updatePosition;
        toolbarPosition = controller;
        controller.layoutCallback = observe(controller.tabSwitcherState, 0);
        controller.ntpCallback = observe(controller.ntpState, 1);
        controller.fullscreenCallback = observe(controller.fullscreenState, 3);
        controller.focusCallback = observe(controller.focusState, 4);
        controller.keyboardCallback = observe(controller.keyboardState, 5);
        controller.heightCallback = observe(controller.keyboardHeightState, 7);
        controller.offsetCallback = observe(controller.offsetState, 9);
        ForwardingLayoutListener layoutListener = new ForwardingLayoutListener();
        layoutListener.target = controller;
        controller.positionListener = layoutListener;
        controller.browserControls.addObserver(new ControlsObserver() {
            @Override
            public void onHeightsChanged(int topHeight, int bottomHeight) {
                applyControlsLayout();
            }

            @Override
            public void onPositionChanged(int position) {
                applyControlsLayout();
            }
        });
        EditText urlBar = findViewById(R.id.url_bar);
        urlBar.setOnFocusChangeListener((v, focused) -> controller.focusState.set(focused));
        urlBar.setOnEditorActionListener((v, actionId, event) -> {
            Tab tab = selector().getCurrentTab();
            // A url or a bare host, with or without a port, loads (https:// added to a host); other
            // text searches with the default engine; a blank entry is ignored.
            String text = urlBar.getText().toString().trim();
            TemplateUrlService engines = ProfileManager2.getForProfile(ProfileManager.b());
            engines.i();
            boolean hostAndPort = text.matches(HOST_AND_PORT);
            String url = new GURL(text).b && !hostAndPort ? text
                    : hostAndPort || new GURL("https://" + text).e().contains(".") ? "https://" + text
                    : engines.c().g().replace("{searchTerms}", Uri.encode(text));
            if (tab != null && !text.isEmpty()) tab.loadUrl(url);
            urlBar.clearFocus();
            showUrl();
            return true;
        });
        View root = findViewById(R.id.browser_root);
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            controller.keyboardHeightState.set(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
            controller.keyboardState.set(insets.isVisible(WindowInsetsCompat.Type.ime()));
            return insets;
        });
        root.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> controller.windowAndroid.u.g = b - t);
        int radius = getResources().getDimensionPixelSize(R.dimen.bare_toolbar_corner_radius);
        for (int i = 0; i < 2; i++) {
            ToolbarCornerView corner = new ToolbarCornerView(container, this, radius);
            CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(radius, radius);
            params.setAnchorId(R.id.control_container);
            params.anchorGravity = Gravity.BOTTOM | (i == 0 ? Gravity.LEFT : Gravity.RIGHT);
            params.gravity = Gravity.BOTTOM | (i == 0 ? Gravity.RIGHT : Gravity.LEFT);
            corner.setScaleX(i == 0 ? 1 : -1);
            ((CoordinatorLayout) root).addView(corner, params);
            mCorners[i] = corner;
        }
        BareSharedPrefs.prefs.registerOnSharedPreferenceChangeListener(controller);
        applyControlsLayout();
        controller.updatePosition(false);
    }

    private ToolbarStateCallback observe(jha state, int mode) {
        ToolbarStateCallback callback = new ToolbarStateCallback((byte) mode);
        callback.target = toolbarPosition;
        state.addObserver(callback);
        return callback;
    }

    /**
     * Lays the page out between the browser controls (none while fullscreen), and has the toolbar
     * at the bottom sit on the bottom bar; the toolbar's corners show while it is at the top and
     * the page isn't fullscreen.
     */
    public void applyControlsLayout() {
        ToolbarPositionController controller = toolbarPosition;
        ControlsMetrics controls = Boolean.TRUE.equals(controller.fullscreenState.value) ? mNoControls : controller.browserControls;
        boolean bottom = (Integer) controller.positionState.value == 1;
        View content = controller.contentView;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) content.getLayoutParams();
        params.topMargin = controls.getTopHeight();
        params.bottomMargin = controls.getBottomHeight() + (bottom && controls != mNoControls ? controller.toolbarContainer.l() : 0);
        content.setLayoutParams(params);
        controller.positionListener.onLayoutChanged(controls.getTopHeight(), controls.getBottomHeight(), false);
        for (View corner : mCorners) {
            if (corner != null) corner.setVisibility(bottom || controls == mNoControls ? View.GONE : View.VISIBLE);
        }
    }

    /** A fullscreen page (a video) hides the toolbar and the bottom bar. */
    public void setFullscreen(boolean fullscreen) {
        int visibility = fullscreen ? View.GONE : View.VISIBLE;
        toolbarPosition.toolbarContainer.setVisibility(visibility);
        toolbarPosition.toolbarContainer.E.setVisibility(visibility);
        findViewById(R.id.top_bar_button_container).setVisibility(visibility);
        toolbarPosition.fullscreenState.set(fullscreen);
        applyControlsLayout();
    }

    private static boolean isNtp(Tab tab) {
        return tab != null && NtpUrls.isNtpUrl(tab.getUrl());
    }

    /** The bottom bar, built from its slots by BottomBarController, each item's button doing its action here. */
    private void createBottomBar() {
        BottomBarView bar = findViewById(R.id.top_bar_button_container);
        ModelSuppliers models = new ModelSuppliers();
        for (int itemId : IdTable.values) {
            PropertyModel model = new PropertyModel();
            model.set(ButtonProperties.contentDescription, new TextResource(ToolbarIconResolver.getLabel(itemId)));
            model.set(ButtonProperties.icon, ToolbarIconResolver.resolve(itemId));
            model.set(ButtonProperties.onClick, (android.view.View.OnClickListener) v -> onBottomBarAction(itemId));
            models.supplier(itemId).set(model);
        }
        BottomBarController controller = new BottomBarController();
        controller.bottomBar = bar;
        controller.propertyModels = models;
        controller.model = new PropertyModel();
        controller.buttonGroup = new ButtonGroup(models);
        controller.barLayoutState = new BarLayoutState(bar);
        controller.bottomBarMenu = new BottomBarMenu(menuVisibility, controller.buttonGroup);
        controller.tabObserver = new TabObserverHandle(selector(), models);
        controller.tabState = new TabStateHolder();
        controller.ctaHelper = new CtaHelper();
        bar.swipeContext = new SwipeContext(this);
        TabSwitcherHolder tabs = new TabSwitcherHolder();
        tabs.owner = toolbar;
        bar.tabSwitcherHolder = tabs;
        bar.applyTheme(0);
        controller.buttonGroup.bind(BottomBarController.buildButtonList(bar));
        controller.buttonGroup.refresh();
        BareSharedPrefs.prefs.registerOnSharedPreferenceChangeListener(controller);
        bottomBarController = controller;
    }

    /** What the toolbar works with, for its tasks (ViewTask); the bar's tips on the first start. */
    private void createToolbarTasks() {
        toolbar.activity = this;
        toolbar.windowAndroid = toolbarPosition.windowAndroid;
        toolbar.profileSupplier = toolbarPosition.profileSupplier;
        toolbar.activityTabProvider = new ActivityTabProvider(() -> selector().getCurrentTab());
        toolbar.locationBarModel = new LocationBarModel(toolbar.activityTabProvider);
        // The app menu opens at the bottom bar; menuVisibility follows it for the bar's menu button.
        menuHandler = new MenuHandler(this, this, bottomBarController.bottomBar);
        menuHandler.visibility = menuVisibility;
        toolbar.menuButtonController = new MenuButtonController(menuHandler);
        toolbar.toolbarView = toolbarPosition.toolbarContainer;
        toolbar.updateBatcher = new UpdateBatcher();
        runToolbarTask(14);
        View bar = findViewById(R.id.top_bar_button_container);
        if (!BareSharedPrefs.prefs.getBoolean(TooltipCoordinator.SHOWN_KEY, false)) {
            bar.post(() -> new TooltipCoordinator(bar).showCurrentTooltip());
        }
    }

    private void runToolbarTask(int taskId) {
        ViewTask task = new ViewTask((byte) taskId);
        task.owner = toolbar;
        task.run();
    }

    /** What a bottom bar item does. */
    public void onBottomBarAction(int itemId) {
        TabModelSelectorBase selector = selector();
        TabModel model = selector.getCurrentModel();
        Tab tab = selector.getCurrentTab();
        switch (itemId) {
            case IdTable.TAB_SWITCHER:
                showTabSwitcher();
                break;
            case IdTable.NEW_TAB:
                selector.createTab(new LoadUrlParams(NTP_URL), 0, null, model.isIncognito());
                break;
            case IdTable.INCOGNITO:
                selector.createTab(new LoadUrlParams(NTP_URL), 0, null, true);
                selector.selectedModel.set(selector.getModel(true));
                break;
            case IdTable.HOME:
                // The homepage when it is on and set to a page of its own, else the new tab page.
                HomepageManager homepage = HomepageManager.getInstance();
                boolean ownPage = homepage.isHomepageEnabled() && !homepage.isUsingChromeNtp()
                        && !homepage.isUsingDefaultUri() && !homepage.getCustomUri().isEmpty();
                if (tab != null) tab.loadUrl(ownPage ? homepage.getCustomUri() : NTP_URL);
                break;
            case IdTable.BACK:
                if (tab != null) tab.goBack();
                break;
            case IdTable.FORWARD:
                if (tab != null) tab.goForward();
                break;
            case IdTable.CLOSE_TAB:
                if (tab != null) ((SelectorTabModel) model).closeTab(tab);
                break;
            case IdTable.SHARE:
                if (tab == null) break;
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tab.getUrl().a);
                startActivity(Intent.createChooser(share, null));
                break;
            case IdTable.SEARCH:
                findViewById(R.id.url_bar).requestFocus();
                break;
            case IdTable.SETTINGS:
                SettingsNavigationFactory.a.k(this, BareToolbarSettingsFragment.class, null, false);
                break;
            case IdTable.MENU:
                new MenuShowRunnable().run();
                runToolbarTask(6);
                break;
            case IdTable.SCROLL_TOP:
                runToolbarTask(5);
                break;
            default:
                // Reload has no page to reload here, as the engine renders none.
                break;
        }
        showUrl();
    }

    /** The address bar shows the current tab's url; the toolbar's place follows whether it is the new tab page. */
    private void showUrl() {
        Tab tab = selector() == null ? null : selector().getCurrentTab();
        EditText urlBar = findViewById(R.id.url_bar);
        urlBar.setText(tab == null || tab.isNativePage() ? "" : tab.getUrl().a);
        if (toolbarPosition != null) toolbarPosition.ntpState.set(isNtp(tab));
        findViewById(R.id.ntp_logo).setVisibility(isNtp(tab) && BareSharedPrefs.prefs.getBoolean("Bare.Appearance.NtpLogo", true) ? View.VISIBLE : View.GONE);
        if (toolbar.activity != null) runToolbarTask(11);
    }

    /**
     * Runs an app menu item: Settings, Exit, and New tab, New incognito tab and Share as the bottom
     * bar does them. The others open the engine's pages, which this launcher doesn't hold: false.
     */
    @Override
    public boolean onMenuItemSelected(int itemId) {
        if (itemId == R.id.settings_menu_id) {
            SettingsNavigationFactory.a.k(this, null, null, false);
        } else if (itemId == R.id.exit_menu_id) {
            ClearOnExitPrefs.clearOnExit(selector());
            for (Activity screen : ApplicationStatus.a()) screen.finish();
        } else if (itemId == R.id.new_tab_menu_id) {
            onBottomBarAction(IdTable.NEW_TAB);
        } else if (itemId == R.id.new_incognito_tab_menu_id) {
            onBottomBarAction(IdTable.INCOGNITO);
        } else if (itemId == R.id.share_menu_id) {
            onBottomBarAction(IdTable.SHARE);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean isMenuItemEnabled(int itemId) {
        return itemId == R.id.settings_menu_id || itemId == R.id.exit_menu_id || itemId == R.id.new_tab_menu_id
                || itemId == R.id.new_incognito_tab_menu_id || itemId == R.id.share_menu_id;
    }
}
