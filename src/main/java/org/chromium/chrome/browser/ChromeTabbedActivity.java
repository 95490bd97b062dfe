package org.chromium.chrome.browser;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.bare.settings.BareToolbarSettingsFragment;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.chrome.browser.ui.bottombar.BottomBarView;
import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.ui.modelutil.PropertyModel;

import unnamed.ActivityComponent;
import unnamed.ActivityContext;
import unnamed.BarLayoutState;
import unnamed.BareSharedPrefs;
import unnamed.BottomBarController;
import unnamed.BottomBarMenu;
import unnamed.ButtonGroup;
import unnamed.ButtonProperties;
import unnamed.CtaHelper;
import unnamed.IdTable;
import unnamed.IncognitoSelectorModel;
import unnamed.ModelSuppliers;
import unnamed.SelectorTabModel;
import unnamed.SwipeContext;
import unnamed.TabModelEventObserver;
import unnamed.TabModelSelectorBase;
import unnamed.TabObserverHandle;
import unnamed.TabStateHolder;
import unnamed.TabSwitcherHolder;
import unnamed.TextResource;
import unnamed.ToolbarIconResolver;
import unnamed.jha;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext {
    public static final String NTP_URL = "chrome-native://newtab/";

    /** The toolbar manager: the tab model selector, the menu and the toolbar's tasks. */
    public final ActivityComponent toolbar = new ActivityComponent();
    /** Whether the app menu shows. */
    public final jha menuVisibility = new jha();
    public BottomBarController bottomBarController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
        createTabs();
        createBottomBar();
    }

    @Override
    protected void onDestroy() {
        bottomBarController.destroy();
        super.onDestroy();
    }

    public TabModelSelectorBase selector() {
        return (TabModelSelectorBase) toolbar.selectorSupplier.value;
    }

    /** The tab model selector with a regular and an incognito model, and a first tab. */
    private void createTabs() {
        SelectorTabModel regular = new SelectorTabModel(false);
        IncognitoSelectorModel incognito = new IncognitoSelectorModel();
        TabModelSelectorBase selector = new TabModelSelectorBase(isIncognito -> (params, type, parent) -> {
            Tab tab = new Tab(isIncognito, params.url);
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
        });
        selector.createTab(new LoadUrlParams(NTP_URL), 0, null, false);
        toolbar.selectorSupplier.set(selector);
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

    /** What a bottom bar item does. */
    public void onBottomBarAction(int itemId) {
        TabModelSelectorBase selector = selector();
        TabModel model = selector.getCurrentModel();
        Tab tab = selector.getCurrentTab();
        switch (itemId) {
            case IdTable.NEW_TAB:
                selector.createTab(new LoadUrlParams(NTP_URL), 0, null, model.isIncognito());
                break;
            case IdTable.INCOGNITO:
                selector.createTab(new LoadUrlParams(NTP_URL), 0, null, true);
                selector.selectedModel.set(selector.getModel(true));
                break;
            case IdTable.HOME:
                if (tab != null) tab.loadUrl(NTP_URL);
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
            default:
                // The tab switcher (its issue), the menu, reload and scroll to top come with their
                // parts: the engine renders no page here.
                break;
        }
        showUrl();
    }

    /** The address bar shows the current tab's url. */
    private void showUrl() {
        Tab tab = selector() == null ? null : selector().getCurrentTab();
        EditText urlBar = findViewById(R.id.url_bar);
        urlBar.setText(tab == null || tab.isNativePage() ? "" : tab.getUrl().a);
    }
}
