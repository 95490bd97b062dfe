/*
 * Builds and keeps current the top-level settings list. M1 loads the preferences and wires their
 * listeners, then caches each top-level row in preferencesByKey, so refreshPreferences can later
 * drop and re-add rows through removePreferenceByKey and restorePreference. When
 * DeviceFormFactor.b returns false, the list switches to a grouped category layout:
 * selectedCategory picks which cached rows show, and showCategory moves between the summary and a
 * category with a sliding snapshot. onStart registers with the search engine service, shared
 * preferences, sync and homepage observers, and onStop removes them; onCreate and onDestroy do the
 * same with the sign-in manager.
 */
package org.chromium.chrome.browser.settings;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.chromium.base.DeviceInfo;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.appearance.settings.AppearanceSettingsFragment;
import org.chromium.chrome.browser.night_mode.NightModeUtils;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.chrome.browser.toolbar.settings.AddressBarPreference;
import org.chromium.chrome.browser.tracing.settings.DeveloperSettings;
import org.chromium.chrome.browser.ui.settings_promo_card.SettingsPromoCardPreference;
import org.chromium.components.browser_ui.settings.ChromeBasePreference;
import org.chromium.components.browser_ui.settings.ChromeBasePreferenceCategory;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.components.signin.identitymanager.IdentityManager;
import org.chromium.components.sync.SyncService;
import org.chromium.ui.base.DeviceFormFactor;
import org.chromium.ui.base.WindowAndroid;

import unnamed.AccountDataLoader;
import unnamed.AppContext;
import unnamed.BareCategories;
import unnamed.BareSharedPrefs;
import unnamed.BridgeFactory;
import unnamed.BrowserServices;
import unnamed.BrowserServicesState;
import unnamed.Cancellable;
import unnamed.Category;
import unnamed.CategoryBackCallback;
import unnamed.CategoryGroup;
import unnamed.ClickHandler;
import unnamed.CodeLocation;
import unnamed.DefaultBrowserPromoState;
import unnamed.DetailPage;
import unnamed.DetailPageObserver;
import unnamed.ExportFlowHost;
import unnamed.FeatureFlags;
import unnamed.FeatureMap;
import unnamed.HighlightTarget;
import unnamed.HomepageManager;
import unnamed.HomepageStateListener;
import unnamed.IdentityServices;
import unnamed.KeyedPreference;
import unnamed.MainSettingsChangeListener;
import unnamed.MainSettingsClickListener;
import unnamed.MainSettingsRunnable;
import unnamed.MainSettingsTargetClickListener;
import unnamed.ModelHolder;
import unnamed.ProfilePrefs;
import unnamed.OnStartupFeature;
import unnamed.OpenLinksPolicy;
import unnamed.PasswordExportLauncher;
import unnamed.PermissionChecker;
import unnamed.Preconditions;
import unnamed.PreferenceDataStoreFactory;
import unnamed.PreferencesLoader;
import unnamed.ProfileManager2;
import unnamed.PromoCardController;
import unnamed.PromoCardDismissHandler;
import unnamed.PromptHost;
import unnamed.RegistryBridge;
import unnamed.SafetyHubClickListener;
import unnamed.SearchEngineAdapter;
import unnamed.SearchEnginePreferenceDelegate;
import unnamed.SearchEngineSheetContent;
import unnamed.SelectedItemDecoration;
import unnamed.SettingsHost;
import unnamed.SettingsNavigator;
import unnamed.SettingsPageParams;
import unnamed.SignInStateObserver;
import unnamed.SlideEndListener;
import unnamed.SlideUpdateListener;
import unnamed.SyncPromptLauncher;
import unnamed.SyncServiceFactory;
import unnamed.SyncStateListener;
import unnamed.TemplateUrlLoadListener;
import unnamed.TemplateUrlObserver;
import unnamed.ThemeColors;
import unnamed.ToolbarFeatureFlags;
import unnamed.UpdateChecker;
import unnamed.jha;

public class MainSettings extends ChromeBaseSettingsFragment
    implements TemplateUrlLoadListener,
        DetailPageObserver,
        TemplateUrlObserver,
        SharedPreferences.OnSharedPreferenceChangeListener,
        SyncStateListener,
        SignInStateObserver,
        HomepageStateListener {
  /**
   * Uses the same preference resource id that M1 passes to PreferencesLoader.load.
   */
  public static final SettingsPageParams FRAGMENT_INFO =
      new SettingsPageParams(MainSettings.class.getName(), 2132279354, true);
  /**
   * Static, so it is shared by every instance; only the first smooth scrolling value read in M1 is
   * kept for the rest of the process.
   */
  public static Boolean smoothScrollingDefault;
  /**
   * Released in onDestroy.
   */
  public final ClickHandler clickHandler;
  public ExportFlowHost exportDelegate;
  /**
   * Null means the category summary is showing; any other value is a category id looked up through
   * BareCategories.find. It survives recreation through onSaveInstanceState and M1.
   */
  public String selectedCategory;
  /**
   * Holds the summary list's scroll position while a category is open. showCategory saves it when
   * moving forward and restores it once when returning to the summary.
   */
  public Parcelable savedScrollState;
  public ChromeBasePreference developerPreference;
  /**
   * Set in initBareUi, and false until then; every category method returns early when it is false.
   */
  public boolean bareUi;
  public CategoryBackCallback backCallback;
  /**
   * The running slide animation; showCategory ends it before starting another slide.
   */
  public ValueAnimator transitionAnimator;
  public MultiColumnSettings multiColumnSettings;
  public SelectedItemDecoration currentHighlighter;
  /**
   * Each entry's owner is marked dirty by updateHighlight on every preference click.
   */
  public final ArrayList highlightListeners;
  /**
   * Filled once in M1 from the screen's direct children, before the bare groups are added, so
   * group headers never appear here. restorePreference re-adds rows from this cache after they
   * have been removed.
   */
  public final HashMap preferencesByKey;
  /**
   * Group headers built by initializeBareUi; they are visible only on the summary.
   */
  public final ArrayList categoryPreferences;
  public final jha preferenceDataStore;
  public SearchEnginePreferenceDelegate searchEngineClickListener;
  /** The page's window, where the search engine sheet shows. */
  public WindowAndroid sheetWindow;
  /**
   * Set by onSignedOut when the fragment is not yet started, and consumed by the next onStart.
   */
  public boolean pendingStartRefresh;
  public Parcelable restoredState;
  /**
   * Cancelled and cleared in onDestroy.
   */
  public Cancellable pendingTask;
  public ModelHolder modelHolder;

  public MainSettings() {
    clickHandler = new ClickHandler();
    preferencesByKey = new HashMap();
    categoryPreferences = new ArrayList();
    preferenceDataStore = PreferenceDataStoreFactory.create();
    highlightListeners = new ArrayList();
    setHasOptionsMenu(true);
  }

  /**
   * Swaps the multi-column host and the row highlighter together. The previous host is passed this
   * fragment through U1 and the new host through K1. The decoration is moved only when a list view
   * exists; if there is none yet, onViewCreated adds the current highlighter later. Passing null
   * for both, as onDestroy does, detaches everything.
   */
  public final void setMultiColumnSettings(
      MultiColumnSettings multiColumnSettings, SelectedItemDecoration highlighter) {
    RecyclerView recyclerView = getListView();
    if (this.multiColumnSettings != multiColumnSettings) {
      if (this.multiColumnSettings != null) {
        this.multiColumnSettings.U1(this);
      }
      this.multiColumnSettings = multiColumnSettings;
      if (this.multiColumnSettings != null) {
        this.multiColumnSettings.K1(this);
      }
    }
    if (currentHighlighter != highlighter) {
      if (currentHighlighter != null && recyclerView != null) {
        recyclerView.removeItemDecoration(currentHighlighter);
      }
      currentHighlighter = highlighter;
      if (currentHighlighter != null && recyclerView != null) {
        recyclerView.addItemDecoration(currentHighlighter);
      }
    }
    // Syncs the highlight with whatever detail page the new host already shows.
    if (this.multiColumnSettings != null) {
      onDetailPageChanged();
    }
  }

  /**
   * Highlights the row that matches the first detail page. Keys on both sides go through
   * KEY_ALIASES, so a page and a row whose keys alias to the same value count as a match. Example:
   * with no pages the key is null, so a highlighted row whose key is non-null no longer matches;
   * the selection is then cleared and the decoration is marked for update. Both the host and the
   * highlighter are expected to be set.
   */
  @Override
  public final void onDetailPageChanged() {
    ArrayList pages = multiColumnSettings.C0.pages;
    String key;
    if (pages.isEmpty()) {
      key = null;
    } else {
      key = ((DetailPage) pages.get(0)).key;
    }
    SelectedItemDecoration highlighter = currentHighlighter;
    if (key != null) {
      String alias = (String) SelectedItemDecoration.KEY_ALIASES.get(key);
      if (alias != null) {
        key = alias;
      }
    }
    Preference selectedPreference = highlighter.selectedPreference;
    if (selectedPreference != null) {
      String selectedKey = selectedPreference.getKey();
      if (selectedKey != null) {
        String alias = (String) SelectedItemDecoration.KEY_ALIASES.get(selectedKey);
        if (alias != null) {
          selectedKey = alias;
        }
      }
      // A matching key leaves the current selection untouched, so the decoration is not redrawn
      // for nothing.
      if (!TextUtils.equals(selectedKey, key)) {
        highlighter.selectedPreference = null;
        highlighter.selectedKey = key;
        highlighter.needsUpdate = true;
      }
    } else {
      highlighter.selectedPreference = null;
      highlighter.selectedKey = key;
      highlighter.needsUpdate = true;
    }
    RecyclerView recyclerView = getListView();
    if (recyclerView != null) {
      // Forces the decoration to repaint with the new selection.
      recyclerView.invalidateItemDecorations();
    }
  }

  @Override
  public final void M1(String str, Bundle bundle) {
    if (bundle != null) {
      selectedCategory = bundle.getString("bare_settings_category");
    }
    searchEngineClickListener = new SearchEnginePreferenceDelegate(this, B0);
    // Loads the same resource as FRAGMENT_INFO.
    PreferencesLoader.load(this, 2132279354);
    IdentityManager identityManager = IdentityServices.get().getIdentityManager(B0);
    AccountDataLoader.load(requireContext(), identityManager);
    BrowserServicesState browserServicesState = BrowserServices.INSTANCE;
    KeyedPreference keyedPreference = FeatureFlags.DEFAULTS;
    if (FeatureMap.instance.isEnabled("DefaultBrowserPromoAndroid2")) {
      SettingsPromoCardPreference settingsPromoCardPreference =
          (SettingsPromoCardPreference) findPreference("settings_promo_card");
      RegistryBridge registryBridge = BridgeFactory.createRegistryBridge(B0);
      Context promoContext = settingsPromoCardPreference.getContext();
      DefaultBrowserPromoState promoState = DefaultBrowserPromoState.get();
      PromoCardDismissHandler dismissHandler = new PromoCardDismissHandler();
      dismissHandler.preference = settingsPromoCardPreference;
      PromoCardController controller = new PromoCardController();
      controller.visible = false;
      controller.context = promoContext;
      controller.promoState = promoState;
      controller.bridge = registryBridge;
      controller.dismissHandler = dismissHandler;
      // The card only shows when the promo applies and the help UI is allowed to trigger.
      if (promoState.shouldShowPromo(promoContext)
          && registryBridge.shouldTriggerHelpUi("IPH_DefaultBrowserPromoSettingCard")) {
        promoState.onPromoShown();
        controller.visible = true;
      }
      settingsPromoCardPreference.f0 = controller;
      settingsPromoCardPreference.setVisible(controller.visible);
    }
    new Handler();
    if (findPreference("sign_in") == null) {
      Preference updatesPreference = findPreference("bare_check_for_updates");
      if (updatesPreference != null) {
        updateUpdateCheckSummary(updatesPreference);
        MainSettingsClickListener updatesClickListener = new MainSettingsClickListener((byte) 1);
        updatesClickListener.settings = this;
        updatesPreference.setOnPreferenceClickListener(updatesClickListener);
      }
      ListPreference openLinksPreference =
          (ListPreference) findPreference("bare_open_links_in_apps");
      if (openLinksPreference != null) {
        // Builds the three entries with their labels, then selects the value that matches the
        // current policy. The label comes from OpenLinksPolicy.fromValue: mode 1 picks 2132018982,
        // mode 2 picks 2132018981, and anything else picks 2132018983.
        String currentValue = "always";
        String[] values = {"always", "ask", "never"};
        CharSequence[] entries = new CharSequence[3];
        int labelRes = 2132018982;
        for (int i = 0; i < 3; i++) {
          labelRes = 2132018982;
          int mode = OpenLinksPolicy.fromValue(values[i]);
          if (mode != 1) {
            if (mode != 2) {
              labelRes = 2132018983;
            } else {
              labelRes = 2132018981;
            }
          }
          entries[i] = getString(labelRes);
        }
        // Not persisted, so the value lives only in OpenLinksPolicy; changes reach it through
        // listener variant 0.
        openLinksPreference.setPersistent(false);
        openLinksPreference.setEntries(entries);
        openLinksPreference.setEntryValues(values);
        // Maps the current mode back to a value: 1 gives "ask", 2 keeps "always", and any other
        // mode gives "never".
        int currentMode = OpenLinksPolicy.getCurrent();
        if (currentMode != 1) {
          if (currentMode != 2) {
            currentValue = "never";
          }
        } else {
          currentValue = "ask";
        }
        openLinksPreference.setValue(currentValue);
        // The summary goes through the same label mapping as the entries, so it matches the
        // selected entry's text.
        labelRes = 2132018982;
        int mode = OpenLinksPolicy.fromValue(currentValue);
        if (mode != 1) {
          if (mode != 2) {
            labelRes = 2132018983;
          } else {
            labelRes = 2132018981;
          }
        }
        openLinksPreference.setSummary(getString(labelRes));
        MainSettingsChangeListener openLinksChangeListener =
            new MainSettingsChangeListener((byte) 0);
        openLinksChangeListener.settings = this;
        openLinksPreference.setOnPreferenceChangeListener(openLinksChangeListener);
      }
      ChromeSwitchPreference smoothScrollingPreference =
          (ChromeSwitchPreference) findPreference("bare_smooth_scrolling");
      if (smoothScrollingPreference != null) {
        boolean smoothScrolling =
            BareSharedPrefs.prefs.getBoolean("Chrome.Bare.SmoothScrolling", false);
        // Records the first value read in this process; later instances do not overwrite it.
        if (smoothScrollingDefault == null) {
          smoothScrollingDefault = smoothScrolling;
        }
        smoothScrollingPreference.setChecked(smoothScrolling);
        MainSettingsChangeListener smoothScrollingChangeListener =
            new MainSettingsChangeListener((byte) 1);
        smoothScrollingChangeListener.settings = this;
        smoothScrollingPreference.setOnPreferenceChangeListener(smoothScrollingChangeListener);
      }
      ChromeSwitchPreference paymentPreference =
          (ChromeSwitchPreference) findPreference("bare_can_make_payment");
      if (paymentPreference != null) {
        paymentPreference.setChecked(
            ProfilePrefs.get(B0).getBoolean("payments.can_make_payment_enabled"));
        MainSettingsChangeListener paymentChangeListener =
            new MainSettingsChangeListener((byte) 2);
        paymentChangeListener.settings = this;
        paymentPreference.setOnPreferenceChangeListener(paymentChangeListener);
      }
      // Caches every direct child of the screen by key. This must happen before any
      // removePreferenceByKey call, or restorePreference could not bring those rows back.
      for (int i = 0; i < getPreferenceScreen().getPreferenceCount(); i++) {
        Preference preference = getPreferenceScreen().getPreference(i);
        preferencesByKey.put(preference.getKey(), preference);
      }

      updatePasswordsPreference();
      removePreferenceByKey("glic");
      ((ChromeBasePreference) preferencesByKey.get("search_engine")).Z(searchEngineClickListener);
      // The search engine row opens the search engine sheet, where a tap makes an engine the default.
      ((Preference) preferencesByKey.get("search_engine")).setOnPreferenceClickListener(p -> SearchEngineSheetContent.showSearchEngineSheet(requireActivity(),
          sheetWindow != null ? sheetWindow : (sheetWindow = new WindowAndroid(requireActivity())),
          ProfileManager2.getForProfile(B0), new SearchEngineAdapter(requireContext(), this, B0, null), true));
      Intent intent = new Intent();
      // The notifications row is kept only when some activity resolves the intent. The flag is
      // added only when SettingsNavigator asks for a new task.
      if (resolveNotificationSettings(requireContext(), intent)) {
        if (SettingsNavigator.needsNewTask(this, null)) {
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        MainSettingsTargetClickListener notificationsClickListener =
            new MainSettingsTargetClickListener((byte) 1);
        notificationsClickListener.settings = this;
        notificationsClickListener.target = intent;
        findPreference("notifications").setOnPreferenceClickListener(notificationsClickListener);
      } else {
        removePreferenceByKey("notifications");
      }

      TemplateUrlService templateUrlServiceForProfile = ProfileManager2.getForProfile(B0);
      // When g() is false, j(this) is called and then i(); onTemplateUrlServiceLoaded later calls
      // m(this) and fills in the summary.
      if (!templateUrlServiceForProfile.g()) {
        templateUrlServiceForProfile.j(this);
        templateUrlServiceForProfile.i();
      }
      // The safety hub row is dropped when DeviceInfo.c() is true and gets its click listener
      // otherwise.
      if (DeviceInfo.c()) {
        getPreferenceScreen().removePreference(findPreference("safety_hub"));
      } else {
        findPreference("safety_hub").setOnPreferenceClickListener(new SafetyHubClickListener());
      }
      // Must run after the cache above is filled, because initializeBareUi moves rows into new
      // groups and hides cached rows by key.
      initBareUi();
      return;
    }
    Preconditions.fail();
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    if (selectedCategory != null) {
      bundle.putString("bare_settings_category", selectedCategory);
    }
  }

  @Override
  public final boolean onPreferenceTreeClick(Preference preference) {
    updateHighlight(preference);
    return super.onPreferenceTreeClick(preference);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Inside a category the stored title is that category's; otherwise it is the default settings
    // title.
    String title = bareUi ? getCategoryTitle() : getString(2132022437);
    preferenceDataStore.set(title);
    SigninManager signinManager = IdentityServices.get().getSigninManager(B0);
    // Registration is conditional on o(false); onDestroy checks the same call before g(this), so
    // the two stay paired.
    if (signinManager.o(false)) {
      signinManager.c(this);
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Only the settings page currently in front sets the activity title, so a hidden column does
    // not overwrite it.
    if (bareUi && selectedCategory != null && isCurrentSettings()) {
      Activity hostActivity = getActivity();
      if (hostActivity != null) {
        hostActivity.setTitle(getCategoryTitle());
      }
    }

    TemplateUrlService templateUrlServiceForProfile = ProfileManager2.getForProfile(B0);
    if (templateUrlServiceForProfile != null) {
      templateUrlServiceForProfile.a(this);
    }
    SharedPreferences sharedPreferences = BareSharedPrefs.prefs;
    if (sharedPreferences != null) {
      sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    SyncService syncService = SyncServiceFactory.getForProfile(B0);
    if (syncService != null) {
      syncService.i(this);
    }
    HomepageManager.getInstance().observers.addObserver(this);
    // Completes work deferred by onSignedOut while the fragment was not started; it is posted
    // rather than run here.
    if (pendingStartRefresh) {
      pendingStartRefresh = false;
      MainSettingsRunnable runnable = new MainSettingsRunnable((byte) 2);
      runnable.settings = this;
      PostTask.c(
          7,
          runnable,
          CodeLocation.create(371, "org/chromium/chrome/browser/settings/MainSettings.java", "onStart"));
    }
    // Runs on each start, so rows reflect state that changed while the fragment was stopped.
    refreshPreferences();
  }

  @Override
  public final void onResume() {
    super.onResume();
    // In the category layout a runnable is posted to the root view, so it runs after the current
    // message rather than during onResume.
    if (bareUi) {
      View rootView = getView();
      if (rootView != null) {
        MainSettingsRunnable runnable = new MainSettingsRunnable((byte) 1);
        runnable.settings = this;
        rootView.post(runnable);
      }
    }
  }

  @Override
  public final void onStop() {
    // Undoes each registration made in onStart, so no callbacks arrive while the fragment is
    // stopped.
    super.onStop();
    HomepageManager.getInstance().observers.removeObserver(this);

    SyncService syncService = SyncServiceFactory.getForProfile(B0);
    if (syncService != null) {
      syncService.g(this);
    }
    SharedPreferences sharedPreferences = BareSharedPrefs.prefs;
    if (sharedPreferences != null) {
      sharedPreferences.unregisterOnSharedPreferenceChangeListener(this);
    }
    TemplateUrlService templateUrlServiceForProfile = ProfileManager2.getForProfile(B0);
    if (templateUrlServiceForProfile != null) {
      templateUrlServiceForProfile.k(this);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Removing the item animator makes row visibility changes take effect at once, without the
    // default item animations competing with the category slide.
    getListView().setItemAnimator(null);
    if (bareUi) {
      // The back callback is bound to the view lifecycle owner, so it goes away with the view. It
      // starts enabled only when a category is already open, and updateBareCategoryVisibility
      // keeps it in step afterwards.
      backCallback = new CategoryBackCallback(this, selectedCategory != null);
      requireActivity()
          .getOnBackPressedDispatcher()
          .addCallback(getViewLifecycleOwner(), backCallback);
    }
    // Covers a highlighter set by setMultiColumnSettings before the list view existed.
    if (currentHighlighter != null) {
      getListView().addItemDecoration(currentHighlighter);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Detaches from the multi-column host and removes the decoration before the other teardown
    // steps.
    setMultiColumnSettings(null, null);
    clickHandler.destroy();
    SigninManager signinManager = IdentityServices.get().getSigninManager(B0);
    if (signinManager.o(false)) {
      signinManager.g(this);
    }
    if (pendingTask != null) {
      pendingTask.cancel();
      pendingTask = null;
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    updateAddressBarPreference();
    updateHomepagePreference();
  }

  @Override
  public final jha a() {
    return preferenceDataStore;
  }

  @Override
  public final void onSignedOut() {
    IdentityManager identityManager = IdentityServices.get().getIdentityManager(B0);
    if (identityManager.e() == null) {
      if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
        SyncService syncService = SyncServiceFactory.getForProfile(B0);
        SyncPromptLauncher.launch(requireContext(), (PromptHost) modelHolder.get(), syncService);
      } else {
        pendingStartRefresh = true;
      }
    }
    refreshPreferences();
  }

  @Override
  public final void onSignedIn() {
    refreshPreferences();
  }

  @Override
  public final void onTemplateUrlServiceLoaded() {
    // Runs once the service reports it has loaded; m(this) undoes the j(this) call made in M1.
    ProfileManager2.getForProfile(B0).m(this);
    updateSearchEnginePreference();
  }

  @Override
  public final void onTemplateUrlServiceChanged() {
    updateSearchEnginePreference();
  }

  @Override
  public final void syncStateChanged() {
    // The work is posted to the current thread's looper instead of running inside the sync
    // callback.
    Handler handler = new Handler();
    MainSettingsRunnable runnable = new MainSettingsRunnable((byte) 0);
    runnable.settings = this;
    handler.post(runnable);
  }

  @Override
  public final void onSignInAllowedChanged() {
    refreshPreferences();
  }

  public final void onPasswordsStateChanged() {
    updatePasswordsPreference();
  }

  @Override
  public final void onHomepageStateChanged() {
    updateHomepagePreference();
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
    // Only the toolbar anchor key matters here; every other key is ignored.
    if ("Chrome.Toolbar.TopAnchored".equals(str)) {
      updateAddressBarPreference();
    }
  }

  /**
   * Re-applies row presence from current state. Each row is either removed with
   * removePreferenceByKey or brought back from the cache with restorePreference, so calling this
   * repeatedly is harmless. The sign-in related rows are always removed. The method ends by
   * reapplying category visibility, so restored rows again follow the selected category.
   */
  public final void refreshPreferences() {
    KeyedPreference keyedPreference = FeatureFlags.DEFAULTS;
    if (FeatureMap.instance.isEnabled("DefaultBrowserPromoAndroid2")) {
      SettingsPromoCardPreference settingsPromoCardPreference =
          (SettingsPromoCardPreference) restorePreference("settings_promo_card");
      PromoCardController controller = settingsPromoCardPreference.f0;
      if (controller != null) {
        // A card that was showing is hidden once the promo no longer applies; a hidden card is
        // never shown again here.
        if (!controller.promoState.shouldShowPromo(controller.context)) {
          controller.hide();
        }
        settingsPromoCardPreference.setVisible(settingsPromoCardPreference.f0.visible);
      }
    }
    removePreferenceByKey("sign_in");
    removePreferenceByKey("google_services");
    removePreferenceByKey("account_and_google_services_section");
    updateSearchEnginePreference();
    updatePasswordsPreference();
    updateAddressBarPreference();
    Preference appearancePreference = findPreference("appearance");
    Context context = requireContext();
    SettingsPageParams appearanceSettingsIndex = AppearanceSettingsFragment.L0;
    appearancePreference.setTitle(context.getString(2132018158));
    if (OnStartupFeature.isAvailable()) {
      restorePreference("on_startup");
    } else {
      removePreferenceByKey("on_startup");
    }
    if (bareUi) {
      Preference preference = findPreference("bare_ui_theme");
      if (preference != null) {
        preference.setSummary(
            NightModeUtils.a(requireContext(), NightModeUtils.getThemeSetting()));
      }
    }
    restorePreference("tabs");
    updateHomepagePreference();
    SettingsPageParams developerSettingsIndex = DeveloperSettings.FRAGMENT_INFO;
    restorePreference("developer");
    // When the entry is enabled, the default browser row is restored and its click listener is
    // bound again on each refresh.
    if (FeatureFlags.DEFAULT_BROWSER_ENTRY.isEnabled()) {
      Preference defaultBrowserPreference = restorePreference("default_browser");
      MainSettingsClickListener defaultBrowserClickListener =
          new MainSettingsClickListener((byte) 0);
      defaultBrowserClickListener.settings = this;
      defaultBrowserPreference.setOnPreferenceClickListener(defaultBrowserClickListener);
    } else {
      removePreferenceByKey("default_browser");
    }
    updateBareCategoryVisibility();
    T1();
  }

  /**
   * Switches between the summary (null) and a category; it does nothing outside the category
   * layout or when the target is already selected. A snapshot of the old list is drawn into an
   * ImageView placed over the list's spot, the selection is switched, and the list slides in. If
   * the view, a laid-out size or a FrameLayout parent is missing, the switch happens without
   * animation.
   */
  public final void showCategory(String str, boolean forward) {
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    int backgroundColor;
    if (bareUi && !Objects.equals(str, selectedCategory)) {
      // Ending the previous slide first runs its end listener, so two snapshots are never layered.
      if (transitionAnimator != null) {
        transitionAnimator.end();
      }

      if (isAdded() && getView() != null) {
        recyclerView = getListView();
      } else {
        recyclerView = null;
      }
      if (recyclerView != null) {
        layoutManager = recyclerView.getLayoutManager();
      } else {
        layoutManager = null;
      }

      // Only forward moves save the scroll position, so backing out to the summary can restore
      // where the user was.
      if (forward && layoutManager != null) {
        savedScrollState = layoutManager.onSaveInstanceState();
      }

      // Find the first opaque background behind the list to paint the snapshot with.
      View view = recyclerView;
      while (true) {
        if (view == null) {
          backgroundColor = ThemeColors.getDefaultBackgroundColor(requireContext());
          break;
        }
        // Only a fully opaque ColorDrawable is used; translucent or non-color backgrounds are
        // skipped in favour of the parent's, and the theme default is the last resort.
        if (view.getBackground() instanceof ColorDrawable) {
          ColorDrawable colorDrawable = (ColorDrawable) view.getBackground();
          if (colorDrawable.getAlpha() == 255) {
            backgroundColor = colorDrawable.getColor();
            break;
          }
        }
        if (view.getParent() instanceof View) {
          view = (View) view.getParent();
        } else {
          view = null;
        }
      }

      Bitmap bitmap = null;
      if (recyclerView != null && recyclerView.isLaidOut() && recyclerView.getWidth() > 0 && recyclerView.getHeight() > 0 && (recyclerView.getParent() instanceof FrameLayout)) {
        bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling with the background first keeps transparent areas of the list from showing
        // through the snapshot.
        canvas.drawColor(backgroundColor);
        recyclerView.draw(canvas);
      }

      // The selection, stored title, row visibility and activity title change before the slide
      // starts, so the list already holds the new rows when it animates in.
      selectedCategory = str;
      preferenceDataStore.set(getCategoryTitle());
      updateBareCategoryVisibility();
      Activity activity = getActivity();
      if (activity != null) {
        activity.setTitle(getCategoryTitle());
      }

      FragmentActivity activity1 = getActivity();
      if ((activity1 instanceof SettingsHost) && ((SettingsHost) activity1).getCollapsingHeader() != null) {
        ((SettingsHost) activity1).getCollapsingHeader().setOffset(-1);
      }
      T1();
      if (recyclerView == null) return;

      // A category always opens at its top; the summary gets its saved position back once, after
      // which the saved state is cleared.
      if (str != null) {
        recyclerView.scrollToPosition(0);
      } else if (savedScrollState != null && layoutManager != null) {
        layoutManager.onRestoreInstanceState(savedScrollState);
        savedScrollState = null;
      }

      if (bitmap == null) {
        return;
      }

      FrameLayout frameLayout = (FrameLayout) recyclerView.getParent();
      ImageView imageView = new ImageView(requireContext());
      imageView.setImageBitmap(bitmap);
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(recyclerView.getWidth(), recyclerView.getHeight());
      layoutParams.leftMargin = recyclerView.getLeft();
      layoutParams.topMargin = recyclerView.getTop();
      // Moving forward, the snapshot goes beneath the list, so the new list slides over the old
      // content. Moving back, it is added last, above the list, so the old category covers the
      // summary as the summary slides into place.
      frameLayout.addView(imageView, forward ? frameLayout.indexOfChild(recyclerView) : frameLayout.getChildCount(), layoutParams);

      Drawable background = recyclerView.getBackground();
      // An opaque background keeps the snapshot from showing through the moving list; the original
      // background is handed to SlideEndListener.
      recyclerView.setBackgroundColor(backgroundColor);
      int direction;
      // Layout direction 1 is right-to-left, which flips the slide. Example: a list 1080 px wide
      // in left-to-right gives distance 1080.
      if (requireContext().getResources().getConfiguration().getLayoutDirection() != 1) {
        direction = 1;
      } else {
        direction = -1;
      }
      float width = recyclerView.getWidth() * direction;
      ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f);
      duration.setDuration(280L);
      duration.setInterpolator(new PathInterpolator(0.2f, 0.8f, 0.2f, 1.0f));
      SlideUpdateListener slideUpdateListener = new SlideUpdateListener();
      slideUpdateListener.forward = forward;
      slideUpdateListener.listView = recyclerView;
      slideUpdateListener.distance = width;
      slideUpdateListener.snapshotView = imageView;
      duration.addUpdateListener(slideUpdateListener);
      duration.addListener(new SlideEndListener(this, recyclerView, background, frameLayout, imageView, duration));
      // Forward, the list starts a full width off to the side, at 1080 for the example above.
      // Back, it starts a quarter width on the other side: 1080 × -0.24 = -259.2.
      recyclerView.setTranslationX(!forward ? width * -0.24f : width);
      transitionAnimator = duration;
      duration.start();
    }
  }

  /**
   * Applies the selection to the rows. On the summary, or for an unknown category, only the update
   * check and "bare_made_with_love" rows among the cached rows stay visible. Inside a category,
   * exactly that category's preference keys are visible. Group headers and the developer row show
   * only on the summary, and the back callback is enabled only inside a category.
   */
  public final void updateBareCategoryVisibility() {
    if (bareUi) {
      boolean isSummary = selectedCategory == null;
      Category category = BareCategories.find(selectedCategory);
      HashSet hashSet = new HashSet();
      if (category == null) {
        hashSet.add("bare_check_for_updates");
        hashSet.add("bare_made_with_love");
      } else {
        hashSet.addAll(category.preferenceKeys);
      }

      Iterator it = preferencesByKey.entrySet().iterator();
      while (it.hasNext()) {
        Map.Entry entry = (Map.Entry) it.next();
        ((Preference) entry.getValue()).setVisible(hashSet.contains(entry.getKey()));
      }

      Iterator it2 = categoryPreferences.iterator();
      while (it2.hasNext()) {
        ((Preference) it2.next()).setVisible(isSummary);
      }

      if (developerPreference != null) {
        Preference preference =
            developerPreference;
        boolean developerVisible = false;
        if (isSummary) {
          SettingsPageParams developerSettingsIndex = DeveloperSettings.FRAGMENT_INFO;
          developerVisible = true;
        }
        preference.setVisible(developerVisible);
      }
      CategoryBackCallback callback = backCallback;
      if (callback != null) {
        callback.setEnabled(!isSummary);
      }
    }
  }

  /**
   * DeviceFormFactor.b decides the layout; when it is true, the bare-only theme and toolbar rows
   * are removed instead.
   */
  private void initBareUi() {
    Context requireContext = requireContext();
    bareUi = !DeviceFormFactor.b(requireContext);
    if (bareUi) {
      initializeBareUi();
      return;
    }
    removePreferenceByKey("bare_ui_theme");
    removePreferenceByKey("bare_toolbar");
  }

  /**
   * Builds one header per group in BareCategories.GROUPS with keys "bare_group_1", "bare_group_2"
   * and so on, at orders 1, 2 and onward. The rows inside each group are ordered from 0. nextInt
   * serves both counters: it is reset to 0 for each group's rows and restored from nextInt2
   * afterwards.
   */
  private void initializeBareUi() {
    Context requireContext = requireContext();
    PreferenceGroup preferenceScreen = getPreferenceScreen();
    List list = BareCategories.GROUPS;
    int nextInt = 1;

    Iterator it = list.iterator();
    while (it.hasNext()) {
      CategoryGroup group = (CategoryGroup) it.next();
      ChromeBasePreferenceCategory chromeBasePreferenceCategory = new ChromeBasePreferenceCategory(requireContext);
      chromeBasePreferenceCategory.setKey("bare_group_".concat(String.valueOf(nextInt)));
      chromeBasePreferenceCategory.setTitle(group.title);
      int nextInt2 = nextInt + 1;
      chromeBasePreferenceCategory.setOrder(nextInt);
      preferenceScreen.addPreference(chromeBasePreferenceCategory);
      categoryPreferences.add(chromeBasePreferenceCategory);

      Iterator it2 = ((List) group.categories).iterator();
      nextInt = 0;
      while (it2.hasNext()) {
        Preference rowPreference;
        Category category = (Category) it2.next();
        switch (category.id) {
          // The existing update check row moves from the screen into the group without a widget.
          // When that row is absent, the category gets no row, and the continue also skips the
          // order counter.
          case "updates":
            rowPreference = findPreference("bare_check_for_updates");
            if (rowPreference != null) {
              preferenceScreen.removePreference(rowPreference);
              bindPreference(rowPreference, category, false);
              break;
            }
            continue;
          case "developer":
            ChromeBasePreference chromeBasePreference3 = new ChromeBasePreference(requireContext);
            chromeBasePreference3.setKey("bare_row_developer");
            chromeBasePreference3.setFragment("org.chromium.chrome.browser.tracing.settings.DeveloperSettings");
            bindPreference(chromeBasePreference3, category, true);
            developerPreference = chromeBasePreference3;
            rowPreference = chromeBasePreference3;
            break;
          case "about":
            rowPreference = new ChromeBasePreference(requireContext);
            rowPreference.setKey("bare_row_about");
            rowPreference.setFragment("org.chromium.chrome.browser.about_settings.AboutChromeSettings");
            bindPreference(rowPreference, category, true);
            break;
        default:
          // A directly opening category copies its fragment from the first listed preference, so
          // tapping the row opens that page. Other categories get a click listener that carries
          // the category.
          if (category.opensDirectly) {
            Preference preference = findPreference(category.preferenceKeys.get(0));
            ChromeBasePreference chromeBasePreference2 = new ChromeBasePreference(requireContext);
            chromeBasePreference2.setKey("bare_row_".concat(category.id));
            if (preference != null) {
              chromeBasePreference2.setFragment(preference.getFragment());
            }

            bindPreference(chromeBasePreference2, category, true);
            rowPreference = chromeBasePreference2;
          } else {
            ChromeBasePreference chromeBasePreference = new ChromeBasePreference(requireContext);
            chromeBasePreference.setKey("bare_row_".concat(category.id));
            MainSettingsTargetClickListener categoryClickListener =
                new MainSettingsTargetClickListener((byte) 0);
            categoryClickListener.settings = this;
            categoryClickListener.target = category;
            chromeBasePreference.setOnPreferenceClickListener(categoryClickListener);
            bindPreference(chromeBasePreference, category, true);
            rowPreference = chromeBasePreference;
          }
        }
        int nextInt3 = nextInt + 1;
        rowPreference.setOrder(nextInt);
        chromeBasePreferenceCategory.addPreference(rowPreference);
        nextInt = nextInt3;
      }
      nextInt = nextInt2;
    }

    // A category restored from the bundle that no longer exists falls back to the summary.
    if (BareCategories.find(selectedCategory) == null) {
      selectedCategory = null;
    }
    preferenceDataStore.set(getCategoryTitle());
    updateBareCategoryVisibility();
  }

  /**
   * Styles a row from its category. A summary resource of 0 means the row has no summary. The icon
   * is mutated before tinting so the tint stays on this row's drawable, and withWidget adds the
   * trailing widget layout; the update check row alone is bound without it.
   */
  public final void bindPreference(Preference preference, Category category, boolean withWidget) {
    Context context = requireContext();
    preference.setTitle(category.titleRes);
    int summaryRes = category.summaryRes;
    if (summaryRes != 0) {
      preference.setSummary(summaryRes);
    }
    Drawable mutate = context.getDrawable(category.iconRes).mutate();
    mutate.setTintList(PermissionChecker.getColorStateList(context, 2131165567));
    preference.setIcon(mutate);
    preference.setLayoutResource(2131624118);
    if (withWidget) {
      preference.setWidgetLayoutResource(2131624119);
    }
    preference.setIconSpaceReserved(true);
  }

  /**
   * A click selects by preference object and clears the key, so the decoration matches the clicked
   * row itself until onDetailPageChanged sets a key again.
   */
  public final void updateHighlight(Preference preference) {
    if (currentHighlighter != null && currentHighlighter.selectedPreference != preference) {
      currentHighlighter.selectedPreference = preference;
      currentHighlighter.selectedKey = null;
      currentHighlighter.needsUpdate = true;
    }
    Iterator it = highlightListeners.iterator();
    while (it.hasNext()) {
      ((HighlightTarget) it.next()).owner.dirty = true;
    }
  }

  public final void updateAddressBarPreference() {
    Context requireContext = requireContext();
    // The row is removed when toolbar settings are hidden, when DeviceInfo.c() is true, or when
    // DeviceInfo.e() is false while DeviceFormFactor.b is true; otherwise it is restored with a
    // summary chosen by AddressBarPreference.Y().
    if (ToolbarFeatureFlags.hidesToolbarSettings(requireContext) || DeviceInfo.c() || (!DeviceInfo.e() && DeviceFormFactor.b(requireContext))) {
      removePreferenceByKey("address_bar");
      return;
    }
    Preference currentPreference = restorePreference("address_bar");
    currentPreference.setSummary(
            AddressBarPreference.Y() ? 2132018095 : 2132018090);
  }

  public final void updatePasswordsPreference() {
    Preference passwordsPreference = restorePreference("autofill_and_passwords");
    MainSettingsClickListener passwordsClickListener = new MainSettingsClickListener((byte) 2);
    passwordsClickListener.settings = this;
    passwordsPreference.setOnPreferenceClickListener(passwordsClickListener);

    // The export request in the arguments is handled once. Resetting the flag to false stops later
    // calls from refreshPreferences on each start from starting it again.
    BaseBundle currentSettingsArguments = getArguments();
    if (currentSettingsArguments != null
            && currentSettingsArguments.containsKey("start-passwords-export")
            && getArguments().getBoolean("start-passwords-export")) {
      PasswordExportLauncher.get(B0).startExport(requireContext(), exportDelegate);
      getArguments().putBoolean("start-passwords-export", false);
    }
  }

  public final void updateHomepagePreference() {
    // The row is removed when toolbar settings are hidden or the homepage is hidden; otherwise its
    // summary follows whether the homepage is enabled.
    if (ToolbarFeatureFlags.hidesToolbarSettings(requireContext()) || HomepageManager.isHomepageHidden()) {
      removePreferenceByKey("homepage");
      return;
    }
    Preference currentPreference =
            restorePreference("homepage");
    currentPreference.setSummary(
            HomepageManager.getInstance().isHomepageEnabled()
            ? 2132022974
            : 2132022973);
  }

  public final void updateSearchEnginePreference() {
    TemplateUrlService templateUrlService = ProfileManager2.getForProfile(B0);
    // The row stays disabled until g() reports true. A null default engine leaves the summary
    // empty.
    if (!templateUrlService.g()) {
      ((ChromeBasePreference) findPreference("search_engine")).setEnabled(false);
      return;
    }
    TemplateUrl selectedSearchEngine = templateUrlService.c();
    String shortName = selectedSearchEngine != null ? selectedSearchEngine.e() : null;

    Preference searchEnginePreference = findPreference("search_engine");
    searchEnginePreference.setEnabled(true);
    searchEnginePreference.setSummary(shortName);
  }

  /**
   * With no known latest version, the summary depends on whether a last check time was ever
   * stored: a stored 0 picks 2132019184 and any other value picks 2132019182. A version matching
   * the installed one is shown in a formatted string; any other version picks 2132019185.
   */
  public final void updateUpdateCheckSummary(Preference preference) {
    String currentDisplayVersion = UpdateChecker.getLatestVersion();
    if (currentDisplayVersion == null) {
      preference.setSummary(
          BareSharedPrefs.prefs.getLong("Chrome.Bare.UpdateLastCheckMs", 0L) == 0L
              ? 2132019184
              : 2132019182);
    } else if (UpdateChecker.isInstalledVersion(currentDisplayVersion)) {
      preference.setSummary(
          getString(2132019181, currentDisplayVersion));
    } else {
      preference.setSummary(2132019185);
    }
  }

  public final void removePreferenceByKey(String str) {
    // The search covers nested groups, so a row is removed from whichever group holds it, with the
    // screen as fallback.
    Preference findPreference = getPreferenceScreen().findPreference(str);
    if (findPreference != null) {
      PreferenceGroup parent = findPreference.getParent();
      if (parent == null) {
        parent = getPreferenceScreen();
      }
      parent.removePreference(findPreference);
    }
  }

  /**
   * Re-adds the cached row at the screen's top level only when no row with that key is found, so
   * repeated calls never add duplicates. The cached instance is returned either way.
   */
  public final Preference restorePreference(String str) {
    Preference preference = getPreferenceScreen().findPreference(str);
    Preference preference2 = (Preference) preferencesByKey.get(str);
    if (preference == null) {
      getPreferenceScreen().addPreference(preference2);
    }
    return preference2;
  }

  /**
   * Fills in the app notification settings action with this app's package and reports whether any
   * activity can handle it; M1 drops the notifications row when none can.
   */
  public static boolean resolveNotificationSettings(Context context, Intent intent) {
    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
    intent.putExtra("android.provider.extra.APP_PACKAGE", AppContext.applicationContext.getPackageName());
    return intent.resolveActivity(context.getPackageManager()) != null;
  }

  /**
   * Returns null unless the fragment is added, its view exists and the view lifecycle has reached
   * CREATED.
   */
  public final RecyclerView.LayoutManager getLayoutManagerIfCreated() {
    RecyclerView.LayoutManager layoutManager = null;
    if (isAdded() && getView() != null
        && getViewLifecycleOwner()
            .getLifecycle()
            .getCurrentState()
            .isAtLeast(Lifecycle.State.CREATED)) {
      RecyclerView recyclerView = getListView();
      if (recyclerView != null) {
        layoutManager = recyclerView.getLayoutManager();
      }
    }
    return layoutManager;
  }

  /**
   * Returns to the summary with the backward slide. The return value tells the caller whether back
   * was consumed.
   */
  public final boolean handleCategoryBack() {
    if (bareUi && selectedCategory != null) {
      showCategory(null, false);
      return true;
    }
    return false;
  }

  /**
   * Falls back to the default settings title on the summary or for an unknown category id.
   */
  public final String getCategoryTitle() {
    Category category = BareCategories.find(selectedCategory);
    return getString(category == null ? 2132022437 : category.titleRes);
  }

  /**
   * The host is taken from this fragment's own field or, failing that, from a MultiColumnSettings
   * parent; with a host, the result is S1() or not R1(). Without one, the page counts as current
   * unless the activity is a SettingsHost whose main fragment is another fragment.
   */
  public final boolean isCurrentSettings() {
    MultiColumnSettings multiColumnSettings = this.multiColumnSettings;
    if (multiColumnSettings == null) {
      Fragment parentFragment = getParentFragment();
      if (parentFragment instanceof MultiColumnSettings) {
        multiColumnSettings = (MultiColumnSettings) parentFragment;
      }
    }
    if (multiColumnSettings != null) {
      return multiColumnSettings.S1() || !multiColumnSettings.R1();
    }
    FragmentActivity hostActivity = getActivity();
    return !(hostActivity instanceof SettingsHost) || ((SettingsHost) hostActivity).getMainFragment() == this;
  }

  /**
   * Used by updatePasswordsPreference when it starts a requested export.
   */
  public final void setExportFlowHost(ExportFlowHost exportFlowHost) {
    exportDelegate = exportFlowHost;
  }
}
