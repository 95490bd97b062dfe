package org.chromium.chrome.browser;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import org.chromium.chrome.R;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.content_public.browser.LoadUrlParams;

import unnamed.ActivityComponent;
import unnamed.ActivityContext;
import unnamed.IncognitoSelectorModel;
import unnamed.SelectorTabModel;
import unnamed.TabModelSelectorBase;
import unnamed.TabSelectorReadyCallback;
import unnamed.TabSwitcherController;

/** The launcher: the browser's main screen, which joins the project's parts. */
public class ChromeTabbedActivity extends ActivityContext {
    public static final String NTP_URL = "chrome-native://newtab/";
    /** A set that the selector's ready callback reads (TabSelectorReadyCallback). */
    public static final Set j3 = new HashSet();

    /** The toolbar manager: the tab model selector. */
    public final ActivityComponent toolbar = new ActivityComponent();
    public final TabContentManager tabContentManager = new TabContentManager();
    public TabSwitcherController tabSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_browser);
        createTabs();
        tabSwitcher = new TabSwitcherController(this, toolbar.selectorSupplier, tabContentManager);
    }

    public TabModelSelectorBase selector() {
        return (TabModelSelectorBase) toolbar.selectorSupplier.value;
    }

    /** Opens the tab switcher (the bottom bar's tab button). */
    public void showTabSwitcher() {
        tabSwitcher.show();
    }

    /** The tab model selector with a regular and an incognito model; once ready, a first tab. */
    private void createTabs() {
        SelectorTabModel regular = new SelectorTabModel(false);
        IncognitoSelectorModel incognito = new IncognitoSelectorModel();
        TabModelSelectorBase selector = new TabModelSelectorBase(isIncognito -> (params, type, parent) -> {
            Tab tab = new TabImpl(isIncognito, params.url);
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
        selector.setTabContentManager(tabContentManager);
        toolbar.selectorSupplier.set(selector);
        TabSelectorReadyCallback ready = new TabSelectorReadyCallback();
        ready.flag = true;
        ready.action = () -> selector.createTab(new LoadUrlParams(NTP_URL), 0, null, false);
        ready.onResult(selector);
    }
}
