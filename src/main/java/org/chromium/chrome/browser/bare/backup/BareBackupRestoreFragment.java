/*
 * Runs the restore of a backup session, from the first look at its contents to the final report.
 * The session, a flag and an optional overview are handed in through static pending fields. They
 * are copied into instance fields and cleared when the screen is set up. The overview sets the
 * summary header. A sealed or full backup then waits for a passphrase or code, and any other
 * backup starts at once. handleRestoreResult turns the JSON reply into a review screen of
 * non-persistent switches, and startRestoreWithSelection reads those switches back by name. Calls
 * on the session pass its nativePtr together with callback objects that hold this fragment and a
 * progress dialog. When a live direct transfer is attached, its switches are locked and
 * sendReceipt reports the outcome to the sending device.
 */
package org.chromium.chrome.browser.bare.backup;

import J.N;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;

import java.io.DataOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.base.task.PostTask;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.components.browser_ui.settings.ChromeSwitchPreference;
import org.chromium.components.browser_ui.settings.TextMessagePreference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FragmentDialogCallback;
import unnamed.RestoreCallback;
import unnamed.TransferAction;
import unnamed.BackupRestoreTask;
import unnamed.FrameSender;
import unnamed.BareSharedPrefs;
import unnamed.AlertDialogBuilders;
import unnamed.HomepageManager;
import unnamed.HomepageUtils;
import unnamed.jha;
import unnamed.PreferenceDataStoreFactory;
import unnamed.BareDirectTransfer;
import unnamed.LauncherIconUtils;
import unnamed.ProfilePrefs;
import unnamed.CodeLocation;
import unnamed.KeyHolder;
import unnamed.ButtonClickAction;
import unnamed.RestartClickListener;
import unnamed.RestoreSession;
import unnamed.SettingsRestoreCallback;

// Restore screen: shows what a backup holds, lets the user choose what to
// restore and reports the outcome.
public class BareBackupRestoreFragment extends ChromeBaseSettingsFragment {
    // Handed over by whoever opens this screen; taken when the preferences are created.
    public static RestoreSession pendingTask;
    /**
     * Copied into flag and reset to false in the same step that takes pendingTask, so each value
     * is used by one screen only.
     */
    public static boolean pendingFlag;
    /**
     * When an overview arrives here, fromPending is set and the screen skips reading the overview
     * from the session. The first step then starts at once, with no code or passphrase entry.
     */
    public static JSONObject pendingJson;

    /**
     * Every restore call passes this session's nativePtr. Teardown destroys the session and sets
     * it to null, after which startRestore and startRestoreWithSelection do nothing.
     */
    public RestoreSession task;
    public boolean flag;
    /**
     * True only when the overview came through pendingJson; showBackupSummary then names the
     * sending device instead of a creation date.
     */
    public boolean fromPending;
    /**
     * Starts as an empty object, so the lookups in showBackupSummary never meet null even before
     * an overview is read.
     */
    public JSONObject json = new JSONObject();
    @Override
    public final jha a() {
        return dataStore;
    }

    /**
     * Built once per fragment and returned by the override above; setup stores a resource string
     * in it before anything else.
     */
    public final jha dataStore = PreferenceDataStoreFactory.create();
    /**
     * Set only for a move overview while the shared instance is connected and not ended. When set,
     * it adds a device note, locks the switches and turns the homepage and extension switches on.
     * Teardown may also cancel it.
     */
    public BareDirectTransfer transfer;
    public ChromeSwitchPreference customDnsPref;
    public ChromeSwitchPreference homepagePref;
    /**
     * Maps a section name to its switch and is filled by buildSections. isSwitchOn reads it, so a
     * section with no entry counts as off.
     */
    public final HashMap sectionPrefs = new HashMap<>();
    /**
     * Maps an extension id to its install switch, only for extensions marked can_install;
     * startRestoreWithSelection sends the ids whose switch is checked.
     */
    public final HashMap extensionPrefs = new HashMap<>();
    /**
     * Maps an extension id to its display name for every extension listed, so the result screen
     * can show names instead of ids.
     */
    public final HashMap extensionNames = new HashMap<>();
    /**
     * Ids of extensions marked installed_here; sendReceipt lists them together with those
     * installed without error.
     */
    public final ArrayList installedIds = new ArrayList<>();
    public boolean loaded;

    @Override
    public final void M1(String rootKey, Bundle bundle) {
        String title = F0().getString(2132018738);
        dataStore.set(title);
        // Take the pending hand-over and clear the statics right away. A later screen therefore
        // starts empty unless a new hand-over is made.
        task = pendingTask;
        flag = pendingFlag;
        JSONObject overviewJson = pendingJson;
        pendingTask = null;
        pendingFlag = false;
        pendingJson = null;
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(F0());
        S1(screen);
        // With no session the screen stays empty: no header, no buttons and no restore.
        if (task != null) {
            if (overviewJson != null) {
                fromPending = true;
                json = overviewJson;
                BareDirectTransfer directTransfer = BareDirectTransfer.instance;
                // The live transfer is used only when the overview has move set and the shared
                // instance is connected and not ended. Otherwise the restore runs with unlocked
                // switches and no receipt.
                if (json.optBoolean("move") && directTransfer != null && !directTransfer.ended && directTransfer.connected) {
                    transfer = directTransfer;
                }
                showBackupSummary();
                if (task != null) {
                    // This path never asks for a code or passphrase. A progress dialog opens, and
                    // the callback built with 0 carries this fragment and that dialog along with
                    // the profile and the session pointer.
                    final AlertDialog dialog = AlertDialogBuilders.showProgress(F0(), 2132018720);
                    RestoreSession session = task;
                    Profile profile = B0;
                    FragmentDialogCallback fragmentDialogCallback = new FragmentDialogCallback((byte) 0);
                    fragmentDialogCallback.fragment = this;
                    fragmentDialogCallback.dialog = dialog;
                    N.VJOO(3, session.nativePtr, profile, fragmentDialogCallback);
                }
                // Returning here skips both the code entry button and the automatic start further
                // down.
                return;
            } else {
                try {
                    // The overview is otherwise read from the session as a JSON string. If it does
                    // not parse, the screen is left without a header or buttons.
                    json = new JSONObject((String) N.OJ(19, task.nativePtr));
                } catch (JSONException e) {
                    return;
                }
            }
            showBackupSummary();
            // A full backup, or one that names any secret, waits for input. The button asks for a
            // passphrase only when secret is exactly passphrase and for a code in every other
            // case, e.g. kind full with no secret.
            if ("full".equals(json.optString("kind")) || json.has("secret")) {
                BareBackupButtonPreference button = new BareBackupButtonPreference(F0());
                button.setKey("enter");
                button.setTitle("passphrase".equals(json.optString("secret")) ? org.chromium.chrome.R.string.bare_backup_restore_enter_passphrase : org.chromium.chrome.R.string.bare_backup_restore_enter_code);
                // Built with 0, while the restore and done buttons below are built with 1 and 2.
                ButtonClickAction buttonClickAction = new ButtonClickAction((byte) 0);
                buttonClickAction.fragment = this;
                button.clickAction = buttonClickAction;
                screen.addPreference(button);
                return;
            }
            // Unsealed backups of any other kind start at once, with restoreSensitive false and an
            // empty secret.
            startRestore(false, new byte[0]);
        }
    }

    /**
     * Adds one header row. Its title says full or partial, and its summary names the source, then
     * adds a second line of section counts joined by a middle dot. For contents holding bookmarks
     * 12 and tabs 3, the line reads bookmarks label: 12 · tabs label: 3, always in the fixed order
     * of the calls below and not the JSON order.
     */
    public final void showBackupSummary() {
        Context context = F0();
        PreferenceScreen screen = K1();
        Preference header = new TextMessagePreference(context, null);
        header.setTitle("full".equals(json.optString("kind"))
                ? org.chromium.chrome.R.string.bare_backup_restore_header_full
                : org.chromium.chrome.R.string.bare_backup_restore_header_partial);
        String source;
        // From another device the source is its label and version. From a file it is the creation
        // time, version and label, passed in that argument order.
        if (fromPending) {
            source = context.getString(org.chromium.chrome.R.string.bare_backup_restore_source_device, json.optString("device_label"), json.optString("bare_version"));
        } else {
            String created = json.optString("created");
            // The creation time is parsed as a UTC timestamp ending in a literal Z and shown as a
            // medium date in the device's locale. Text in any other form is shown just as stored.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date date = format.parse(created);
                if (date != null) {
                    created = DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
                }
            } catch (ParseException e) {
                // Not in the expected form; shown as stored.
            }
            source = context.getString(org.chromium.chrome.R.string.bare_backup_restore_source_file, created, json.optString("bare_version"), json.optString("device_label"));
        }
        StringBuilder summary = new StringBuilder(source);
        // Counts for the sections the backup holds; which of them get
        // restored is picked later.
        JSONObject contents = json.optJSONObject("contents");
        // Without a contents object the summary is only the source line.
        if (contents != null) {
            ArrayList labels = new ArrayList<>();
            addIfPresent(context, labels, contents, "settings",
                    org.chromium.chrome.R.string.bare_backup_section_settings);
            addIfPresent(context, labels, contents, "bookmarks",
                    org.chromium.chrome.R.string.bare_backup_section_bookmarks);
            addIfPresent(context, labels, contents, "site_settings",
                    org.chromium.chrome.R.string.bare_backup_section_site_settings);
            addIfPresent(context, labels, contents, "extensions",
                    org.chromium.chrome.R.string.bare_backup_section_extensions);
            addIfPresent(context, labels, contents, "tabs",
                    org.chromium.chrome.R.string.bare_backup_section_tabs);
            addIfPresent(context, labels, contents, "history",
                    org.chromium.chrome.R.string.bare_backup_section_history);
            addIfPresent(context, labels, contents, "cookies",
                    org.chromium.chrome.R.string.bare_backup_section_cookies);
            // When none of the seven keys is present, no second line is added.
            if (!labels.isEmpty()) {
                summary.append("\n").append(String.join(" \u00b7 ", labels));
            }
        }
        header.setSummary(summary.toString());
        screen.addPreference(header);
    }

    /**
     * Adds a label: count entry only when the key exists. A value that is not a number reads as 0
     * through optInt, e.g. history 40 gives the history label followed by : 40.
     */
    public static void addIfPresent(Context context, ArrayList labels,
                                    JSONObject contents, String section, int labelRes) {
        if (contents.has(section)) {
            labels.add(context.getString(labelRes) + ": " + contents.optInt(section));
        }
    }

    // Review screen: one switch per section the backup carries, then switches
    // for risky settings and extensions, then the restore button.
    public final void buildSections(JSONObject meta) throws JSONException {
        Context context = F0();
        PreferenceScreen screen = K1();
        // The code entry button is no longer needed.
        Preference enterCode = screen.findPreference("enter");
        if (enterCode != null) screen.removePreference(enterCode);

        PreferenceCategory contains = new PreferenceCategory(context, null);
        contains.setTitle(org.chromium.chrome.R.string.bare_backup_section_contains);
        screen.addPreference(contains);
        // During a direct transfer, a note naming the sending device comes first in the list.
        if (transfer != null) {
            Preference note = new TextMessagePreference(context, null);
            note.setSummary(context.getString(org.chromium.chrome.R.string.bare_backup_restore_source_bluetooth,
                    json.optString("device_label")));
            contains.addPreference(note);
        }
        // getJSONArray throws when sections is missing. handleRestoreResult catches that and shows
        // the generic error, leaving the screen partly built.
        JSONArray sections = meta.getJSONArray("sections");
        // Per-section item counts for the switch summaries.
        JSONObject counts = meta.optJSONObject("counts");
        for (int i = 0; i < sections.length(); i++) {
            String section = sections.getString(i);
            // A missing counts object, or a section absent from it, gives a count of 0.
            int count = counts == null ? 0 : counts.optInt(section);
            // title and summary hold resource ids, where 0 means none. summaryText holds a
            // formatted count and is set only for history, tabs and cookies.
            int title = 0, summary = 0;
            String summaryText = null;
            boolean checked = true;
            // Only the seven known names get a switch. Any other name is skipped by continue, so
            // it never reaches sectionPrefs and is sent as off.
            switch (section) {
                case "settings":
                    title = org.chromium.chrome.R.string.bare_backup_section_settings;
                    summary = org.chromium.chrome.R.string.bare_backup_sect_settings;
                    break;
                case "bookmarks":
                    title = org.chromium.chrome.R.string.bare_backup_section_bookmarks;
                    summary = org.chromium.chrome.R.string.bare_backup_sect_bookmarks;
                    break;
                case "site_settings":
                    title = org.chromium.chrome.R.string.bare_backup_section_site_settings;
                    break;
                case "search_engines":
                    title = org.chromium.chrome.R.string.bare_backup_section_search_engines;
                    break;
                case "history":
                    title = org.chromium.chrome.R.string.bare_backup_section_history;
                    summaryText = context.getString(
                            org.chromium.chrome.R.string.bare_backup_count_items, count);
                    break;
                case "tabs":
                    title = org.chromium.chrome.R.string.bare_backup_section_tabs;
                    summaryText = context.getString(
                            org.chromium.chrome.R.string.bare_backup_count_tabs, count);
                    break;
                case "cookies":
                    title = org.chromium.chrome.R.string.bare_backup_section_cookies;
                    summaryText = context.getString(
                            org.chromium.chrome.R.string.bare_backup_count_cookies, count);
                    // Cookies start switched on only for a direct transfer or
                    // when this phone has none of its own.
                    checked = transfer != null || !meta.optBoolean("phone_has_cookies", true);
                    break;
                default:
                    continue;
            }
            ChromeSwitchPreference pref = new ChromeSwitchPreference(context);
            // Not persistent, so the choices live only on this screen until
            // startRestoreWithSelection reads them through isSwitchOn.
            pref.setPersistent(false);
            pref.setTitle(title);
            if (summary != 0) {
                pref.setSummary(summary);
            }
            // No section sets both a resource summary and a count text, so at most one of these
            // two calls runs.
            if (summaryText != null) {
                pref.setSummary(summaryText);
            }
            pref.X(checked);
            // Locked during a direct transfer.
            pref.setEnabled(transfer == null);
            contains.addPreference(pref);
            // Stored by section name. A name that repeats in sections replaces the earlier map
            // entry, although both switches stay on screen.
            sectionPrefs.put(section, pref);
        }

        // A custom DNS host gets its own switch, off by default.
        String customHost = meta.optString("custom_dns_host");
        // An empty or missing host adds no switch and leaves customDnsPref null, which
        // startRestoreWithSelection reads as off.
        if (!customHost.isEmpty()) {
            customDnsPref = new ChromeSwitchPreference(context);
            customDnsPref.setPersistent(false);
            customDnsPref.setTitle(context.getString(
                    org.chromium.chrome.R.string.bare_backup_restore_custom_dns, customHost));
            customDnsPref.setSummary(org.chromium.chrome.R.string.bare_backup_restore_custom_dns_summary);
            customDnsPref.X(false);
            contains.addPreference(customDnsPref);
        }

        // Settings the backup would make less safe are listed under one switch.
        JSONArray lowered = meta.optJSONArray("lowering");
        java.util.ArrayList labels = new java.util.ArrayList<>();
        // An entry may carry a prefix before a colon, and only the part after the first colon is
        // matched. For example, any prefix before :dns_over_https.mode still matches the
        // DNS-over-HTTPS label.
        for (int i = 0; lowered != null && i < lowered.length(); i++) {
            String key = lowered.optString(i);
            int colon = key.indexOf(':');
            if (colon >= 0) key = key.substring(colon + 1);
            int label = 0;
            // An unknown key leaves label at 0 and is dropped. Three incognito keys map to the
            // same label, and repeats are compared after the case change below.
            switch (key) {
                case "Chrome.Bare.UpdateReminder":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_update; break;
                case "Bare.Incognito.WipeAfter":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_biometric_lock; break;
                case "Bare.Incognito.BiometricOnly":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_biometric_lock; break;
                case "Bare.Incognito.BlockScreenshots":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_biometric_lock; break;
                case "https_only_mode_enabled":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_https_only; break;
                case "Bare.Downloads.ExternalSignIn":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_block_external; break;
                case "profile.cookie_controls_mode":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_block_third_party_cookies; break;
                case "dns_over_https.mode":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_doh; break;
                case "Chrome.Bare.BundledAdBlockerEnabled":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_bundled_adblock; break;
                case "Chrome.Bare.BareFilterEnabled":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_bare_filter; break;
                case "webrtc.ip_handling_policy":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_webrtc; break;
                case "Bare.Extensions.QuickCrx":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_quick_crx; break;
                case "bare.ubo_auto_update":
                    label = org.chromium.chrome.R.string.bare_backup_restore_label_ubo_update; break;
            }
            if (label != 0) {
                String text = context.getString(label);
                // Later entries start lower-case unless the first word is an acronym.
                if (!labels.isEmpty()) {
                    // Only letters after the first are tested. A first word written in capitals,
                    // such as HTTPS, stays as it is, while one like Block becomes block. A
                    // one-letter first word always becomes lower-case.
                    String firstWord = text.split(" ", 2)[0];
                    if (firstWord.substring(1).equals(firstWord.substring(1).toLowerCase(Locale.ROOT))) {
                        text = Character.toLowerCase(text.charAt(0)) + text.substring(1);
                    }
                }
                if (!labels.contains(text)) {
                    labels.add(text);
                }
            }
        }
        // An empty list gives an empty string, and then no homepage switch is added.
        String joined = String.join(", ", labels);
        // Needs at least one known key and a settings switch. The switch starts on, and locked,
        // only during a direct transfer, and is sent as homepageOn.
        if (!joined.isEmpty() && sectionPrefs.containsKey("settings")) {
            homepagePref = new ChromeSwitchPreference(context);
            homepagePref.setPersistent(false);
            homepagePref.setTitle(org.chromium.chrome.R.string.bare_backup_restore_homepage);
            homepagePref.setSummary(context.getString(org.chromium.chrome.R.string.bare_backup_restore_homepage_summary, joined));
            homepagePref.X(transfer != null);
            homepagePref.setEnabled(transfer == null);
            contains.addPreference(homepagePref);
        }

        // Extensions: a switch for those that can be installed here, a note
        // for the rest.
        JSONArray extensions = meta.optJSONArray("extensions");
        // A missing or empty list adds no extensions category at all.
        if (extensions != null && extensions.length() > 0) {
            PreferenceCategory installCategory = new PreferenceCategory(context, null);
            installCategory.setTitle(org.chromium.chrome.R.string.bare_backup_section_extensions);
            screen.addPreference(installCategory);
            Preference note = new Preference(context, null);
            note.setSummary(org.chromium.chrome.R.string.bare_backup_restore_ext_install_note);
            note.setSelectable(false);
            installCategory.addPreference(note);
            for (int i = 0; i < extensions.length(); i++) {
                JSONObject ext = extensions.getJSONObject(i);
                Context extContext = F0();
                String id = ext.optString("id");
                String name = ext.optString("name");
                extensionNames.put(id, name);
                // An installable extension gets a switch. Every other extension gets a row that
                // cannot be selected, whose summary is picked in this order: installed here,
                // unpacked, problem, self-hosted update host, and otherwise unknown source.
                if (ext.optBoolean("can_install")) {
                    ChromeSwitchPreference switchPref = new ChromeSwitchPreference(extContext);
                    switchPref.setPersistent(false);
                    switchPref.setTitle(name);
                    // The permissions the install would grant.
                    JSONArray permissions = ext.optJSONArray("permissions");
                    ArrayList permissionNames = new ArrayList<>();
                    for (int p = 0; permissions != null && p < permissions.length(); p++) {
                        permissionNames.add(permissions.optString(p));
                    }
                    // With no permissions listed, a generic install summary is shown. Otherwise
                    // the permissions appear one per line, in the order given.
                    switchPref.setSummary(permissionNames.isEmpty()
                            ? extContext.getString(org.chromium.chrome.R.string.bare_backup_restore_ext_install_summary)
                            : String.join("\n", permissionNames));
                    // During a direct transfer every installable extension is switched on and
                    // locked. Otherwise each one starts off and waits for the user's choice.
                    switchPref.X(transfer != null);
                    switchPref.setEnabled(transfer == null);
                    installCategory.addPreference(switchPref);
                    // Key the switch by extension id so its install decision is
                    // read out again by id once the user picks.
                    extensionPrefs.put(id, switchPref);
                    continue;
                }
                Preference pref = new Preference(extContext, null);
                pref.setTitle(name);
                pref.setSelectable(false);
                String url = ext.optString("update_host");
                if (ext.optBoolean("installed_here")) {
                    // Only these rows feed installedIds; an unpacked, problem or self-hosted
                    // extension is left out of the receipt.
                    installedIds.add(id);
                    pref.setSummary(org.chromium.chrome.R.string.bare_backup_restore_ext_web_store);
                } else if (ext.optBoolean("unpacked")) {
                    pref.setSummary(org.chromium.chrome.R.string.bare_backup_restore_ext_unpacked);
                } else if (ext.optBoolean("problem")) {
                    pref.setSummary(org.chromium.chrome.R.string.bare_backup_restore_ext_problem);
                } else if (!url.isEmpty()) {
                    pref.setSummary(extContext.getString(org.chromium.chrome.R.string.bare_backup_restore_ext_self_host, url));
                } else {
                    pref.setSummary(org.chromium.chrome.R.string.bare_backup_restore_ext_unknown_source);
                }
                installCategory.addPreference(pref);
            }
        }

        // Always added last, after the sections and extensions, and built with 1 for its click
        // action.
        BareBackupButtonPreference restore = new BareBackupButtonPreference(context);
        restore.setTitle(org.chromium.chrome.R.string.bare_backup_restore_button);
        ButtonClickAction restoreClickAction = new ButtonClickAction((byte) 1);
        restoreClickAction.fragment = this;
        restore.clickAction = restoreClickAction;
        screen.addPreference(restore);
    }

    /**
     * Returns false for a section with no switch, so a section the backup lacks, or an unknown
     * name, is always sent as off.
     */
    public final boolean isSwitchOn(String section) {
        ChromeSwitchPreference pref = (ChromeSwitchPreference) sectionPrefs.get(section);
        return pref != null && pref.isChecked();
    }

    /**
     * Starts the step that needs the secret. The secret, the restoreSensitive choice, and a
     * callback holding this fragment, the secret and a progress dialog are passed with the session
     * pointer. It does nothing after teardown has cleared task.
     */
    public final void startRestore(boolean restoreSensitive, byte[] secret) {
        if (task != null) {
            AlertDialog dialog = AlertDialogBuilders.showProgress(F0(), 2132018720);
            RestoreSession session = task;
            Profile profile = B0;
            RestoreCallback restoreCallback = new RestoreCallback();
            restoreCallback.fragment = this;
            restoreCallback.secret = secret;
            restoreCallback.dialog = dialog;
            N.VJOOOZ(0, session.nativePtr, profile, secret, restoreCallback,restoreSensitive);
        }
    }

    /**
     * Reads every switch once and passes the choices with the session pointer. Like startRestore,
     * it does nothing after teardown has cleared task.
     */
    public final void startRestoreWithSelection() {
        if (task != null) {
            Context context = F0();
            // Extensions the user chose to install.
            java.util.ArrayList selected = new java.util.ArrayList<>();
            // Only checked install switches are collected, and their order follows the HashMap
            // rather than the screen.
            for (Map.Entry e : (Set<Map.Entry>) extensionPrefs.entrySet()) {
                if (((ChromeSwitchPreference) e.getValue()).isChecked()) selected.add((String) e.getKey());
            }
            AlertDialog dialog = AlertDialogBuilders.showProgress(context, 2132018742);
            RestoreSession session = task;
            Profile profile = B0;
            boolean settingsOn = isSwitchOn("settings");
            boolean searchOn = isSwitchOn("search_engines");
            boolean siteSettingsOn = isSwitchOn("site_settings");
            boolean bookmarksOn = isSwitchOn("bookmarks");
            boolean tabsOn = isSwitchOn("tabs");
            boolean historyOn = isSwitchOn("history");
            boolean cookiesOn = isSwitchOn("cookies");
            // A null switch counts as off. That happens when the backup had no custom DNS host, or
            // no lowered settings, or no settings section.
            boolean dnsOn = customDnsPref != null && customDnsPref.isChecked();
            boolean homepageOn = homepagePref != null && homepagePref.isChecked();
            String[] idArray = (String[]) selected.toArray(new String[0]);
            // Restored tabs get a group title that includes today's date as year-month-day in the
            // device's time zone, formatted with the US locale.
            String tabsTitle = context.getString(
                    org.chromium.chrome.R.string.bare_backup_tabs_group_title,
                    new SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new Date()));
            // The dialog callback, built with 1, is wrapped with the profile in a
            // SettingsRestoreCallback that goes along with the choices.
            FragmentDialogCallback dialogCallback = new FragmentDialogCallback((byte) 1);
            dialogCallback.fragment = this;
            dialogCallback.dialog = dialog;
            SettingsRestoreCallback callback = new SettingsRestoreCallback();
            callback.resultCallback = dialogCallback;
            callback.profile = profile;
            N.VJOOOOZZZZZZZZZ(
                    session.nativePtr, profile, idArray, tabsTitle, callback,
                    settingsOn, searchOn, siteSettingsOn, bookmarksOn, tabsOn,
                    historyOn, cookiesOn, dnsOn, homepageOn);
        }
    }

    // Re-applies what restored prefs affect outside the pref store: the
    // launcher icon and the homepage.
    public final void applyRestoredPrefs(JSONArray keys) {
        // A null list does nothing. Otherwise the keys are copied into a list so contains and
        // prefix checks can run over them.
        if (keys != null) {
            ArrayList restoredKeys = new ArrayList<>();
            for (int i = 0; i < keys.length(); i++) {
                restoredKeys.add(keys.optString(i));
            }
            // The launcher icon is set from the restored stored value only when that key is among
            // the restored ones.
            if (restoredKeys.contains("Chrome.Bare.LauncherIcon")) {
                LauncherIconUtils.setLauncherIcon(F0(), SharedPreferencesManager.e("Chrome.Bare.LauncherIcon"));
            }
            boolean homepageRestored = false;
            // Any homepage key counts: homepage, homepage_partner_enabled, or a key starting with
            // Chrome.Homepage. One match, or several, leads to a single refresh.
            for (int i = 0; i < restoredKeys.size(); i++) {
                String key = (String) restoredKeys.get(i);
                if (key.equals("homepage") || key.startsWith("Chrome.Homepage.")
                        || key.equals("homepage_partner_enabled")) {
                    homepageRestored = true;
                }
            }
            if (homepageRestored) {
                HomepageManager homepage = HomepageManager.getInstance();
                // The restored homepage flag, default true, is written to the profile's
                // browser.show_home_button pref and to shared preferences, so both stores hold the
                // same value.
                boolean showHomeButton = BareSharedPrefs.prefs.getBoolean("homepage", true);
                HomepageUtils.ensureInitialized();
                ProfilePrefs.get(ProfileManager.b()).setBoolean("browser.show_home_button", showHomeButton);
                SharedPreferencesManager.k("homepage", showHomeButton);
                homepage.notifyHomepageUpdated();
                // The current NTP and default-URI flags are read, then written back with the
                // custom URI through the manager, which saves the restored homepage again.
                boolean useChromeNtp = homepage.isUsingChromeNtp();
                boolean useDefaultUri = homepage.isUsingDefaultUri();
                homepage.setHomepagePreferences(homepage.getCustomUri(), useChromeNtp, useDefaultUri);
            }
        }
    }

    // Reports back to the sending device what was restored.
    public final void sendReceipt(BareDirectTransfer transfer, JSONObject result) throws JSONException {
        // A receipt from the result is copied by going through its string form, so adding fields
        // below leaves the result object as it was.
        JSONObject original = result.optJSONObject("receipt");
        JSONObject receipt;
        if (original == null) {
            receipt = new JSONObject();
        } else {
            receipt = new JSONObject(original.toString());
        }
        // optString gives an empty value when the result names no failed section.
        receipt.put("failed", result.optString("failed"));
        // extension_ids holds the ids from installedIds plus each id in the result's extensions
        // whose value is empty. For example, a with an empty value and b with timeout adds only a.
        JSONArray extensionIds = new JSONArray();
        for (int i = 0; i < installedIds.size(); i++) {
            extensionIds.put((String) installedIds.get(i));
        }
        JSONObject extensions = result.optJSONObject("extensions");
        if (extensions != null) {
            Iterator<String> ids = extensions.keys();
            while (ids.hasNext()) {
                String id = ids.next();
                if (extensions.optString(id).isEmpty()) {
                    extensionIds.put(id);
                }
            }
        }
        receipt.put("extension_ids", extensionIds);
        // Sent at most once, and only over a live, connected transfer with no end reason and both
        // a stream and a key holder. receiptSent is set before sending, so a second call skips it.
        if (transfer.endReason == 0 && !transfer.ended && transfer.connected && !transfer.receiptSent) {
            DataOutputStream output = transfer.controlStream;
            KeyHolder keyHolder = transfer.keyHolder;
            if (output != null && keyHolder != null) {
                transfer.receiptSent = true;
                String payload = receipt.toString();
                Executor executor = transfer.backgroundExecutor;
                // The frame is written on the transfer's background executor using its key holder
                // and control stream. A transfer action built with 3 is posted on its handler to
                // run 5000 ms later.
                FrameSender sender = new FrameSender((byte) 1);
                sender.keyHolder = keyHolder;
                sender.payload = payload;
                sender.stream = output;
                executor.execute(sender);
                Handler handler = transfer.handler;
                TransferAction action = new TransferAction((byte) 3);
                action.transfer = transfer;
                handler.postDelayed(action, 5000L);
            }
        }
        // The message shows whenever a receipt has gone out, including one sent by an earlier
        // call.
        if (transfer.receiptSent) {
            addTextMessage(F0().getString(2132018850, transfer.model));
        }
    }

    // With restored history the receipt is sent after a delay, so the
    // history has been written by then.
    public final void sendReceiptWhenWritten(BareDirectTransfer transfer, JSONObject result) throws JSONException {
        // With no history restored, the receipt goes out at once. Otherwise a status message is
        // shown and a task holding this fragment, the transfer and the result is posted to run
        // 11000 ms later.
        if (result.optInt("history") == 0) {
            sendReceipt(transfer, result);
        } else {
            addTextMessage(F0().getString(2132018819));
            BackupRestoreTask retry = new BackupRestoreTask();
            retry.fragment = this;
            retry.callback = transfer;
            retry.json = result;
            PostTask.b(7, retry, 11000L,
                    CodeLocation.from(615, "org/chromium/chrome/browser/bare/backup/BareBackupRestoreFragment.java",
                    "sendReceiptWhenWritten"));
        }
    }

    @Override
    public final void e1() {
        // The session is destroyed once and set to null, so any later restore call does nothing.
        if (task != null) {
            task.destroy();
            task = null;
        }
        BareDirectTransfer t = transfer;
        // A rotation keeps the same activity and must not hang up on the
        // sender.
        boolean gone = D0() == null || D0().isFinishing();
        // The transfer is cancelled only when the activity is gone or finishing and no receipt has
        // been sent, so a receipt already on its way is left alone.
        if (t != null && gone && !t.receiptSent) {
            t.cancel();
        }
        V = true;
    }

    /**
     * Always closes the progress dialog, then stops if there is no context to build in. An ok
     * reply builds the review screen. newer, not_bare and wrong_code each pick their own message,
     * and any other code, unparsable reply or JSONException from buildSections shows the generic
     * error.
     */
    public final void handleRestoreResult(AlertDialog dialog, String response) {
        dialog.dismiss();
        if (F0() != null) {
            try {
                JSONObject json = new JSONObject(response);
                if (json.optBoolean("ok")) {
                    buildSections(json);
                } else {
                    int error = 0;
                    switch (json.optString("error")) {
                        case "newer": error = org.chromium.chrome.R.string.bare_backup_restore_error_newer; break;
                        case "not_bare": error = org.chromium.chrome.R.string.bare_backup_restore_error_not_bare; break;
                        case "wrong_code": error = org.chromium.chrome.R.string.bare_backup_restore_error_wrong_code; break;
                        default: error = org.chromium.chrome.R.string.bare_backup_error_generic;
                    }
                    AlertDialogBuilders.showError(F0(), error);
                }
            } catch (JSONException e) {
                AlertDialogBuilders.showError(F0(), org.chromium.chrome.R.string.bare_backup_error_generic);
            }
        }
    }

    /**
     * Builds a fresh screen so the review switches are gone. Each line below appears only for a
     * section named in applied, and a missing applied array shows just the heading, any
     * extensions, any failure and the done button.
     */
    public final void showRestoreResult(JSONObject json) {
        Context context = F0();
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        S1(screen);
        Preference heading = new TextMessagePreference(context, null);
        heading.setTitle(org.chromium.chrome.R.string.bare_backup_restore_result_header);
        screen.addPreference(heading);
        ArrayList applied = new ArrayList<>();
        JSONArray appliedArray = json.optJSONArray("applied");
        for (int i = 0; appliedArray != null && i < appliedArray.length(); i++) {
            applied.add(appliedArray.optString(i));
        }
        // Settings report the applied count, and also the skipped count when it is not 0; e.g. 10
        // applied and 2 skipped uses the skipped form.
        if (applied.contains("settings")) {
            int skipped = json.optInt("settings_skipped");
            addTextMessage(skipped == 0
                    ? context.getString(org.chromium.chrome.R.string.bare_backup_result_settings,
                            json.optInt("settings_applied"))
                    : context.getString(org.chromium.chrome.R.string.bare_backup_result_settings_skipped,
                            json.optInt("settings_applied"), skipped));
        }
        // Held-back settings get their own line only when there are more than 0.
        if (applied.contains("settings") && json.optInt("settings_held_back") > 0) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_restore_result_held_back,
                    json.optInt("settings_held_back")));
        }
        if (applied.contains("search_engines") && json.optInt("search_engines") > 0) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_search_engines,
                    json.optInt("search_engines")));
        }
        if (applied.contains("site_settings") && json.optInt("site_settings") > 0) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_site_settings,
                    json.optInt("site_settings")));
        }
        // The bookmarks line names the folder they went into when one is given, and uses the plain
        // form otherwise.
        if (applied.contains("bookmarks") && json.optInt("bookmarks") > 0) {
            String folder = json.optString("bookmarks_folder");
            addTextMessage(folder.isEmpty()
                    ? context.getString(org.chromium.chrome.R.string.bare_backup_result_bookmarks,
                            json.optInt("bookmarks"))
                    : context.getString(org.chromium.chrome.R.string.bare_backup_result_bookmarks_folder,
                            json.optInt("bookmarks"), folder));
        }
        // Reading-list items count under the bookmarks section and show only when bookmarks were
        // applied.
        if (applied.contains("bookmarks") && json.optInt("reading_list") > 0) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_reading_list,
                    json.optInt("reading_list")));
        }
        // History and cookies are reported even when their counts are 0. Cookies also show how
        // many were already there and how many were refused.
        if (applied.contains("history")) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_history,
                    json.optInt("history")));
        }
        if (applied.contains("cookies")) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_cookies,
                    json.optInt("cookies"),
                    json.optInt("cookies_there"),
                    json.optInt("cookies_refused")));
        }
        // The tabs failure line shows only when tabs are not in applied and tabs_failed is true.
        if (applied.contains("tabs")) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_restore_result_tabs, json.optInt("tabs")));
        } else if (json.optBoolean("tabs_failed")) {
            addTextMessage(context.getString(org.chromium.chrome.R.string.bare_backup_result_tabs_failed));
        }
        JSONObject extensions = json.optJSONObject("extensions");
        if (extensions != null) {
            Iterator<String> keys = extensions.keys();
            while (keys.hasNext()) {
                String id = keys.next();
                // Falls back to the raw id for an extension not listed in the review metadata. An
                // empty value means it installed, and any other text is shown as its error.
                String name = extensionNames.containsKey(id) ? (String) extensionNames.get(id) : id;
                String error = extensions.optString(id);
                addTextMessage(error.isEmpty()
                        ? context.getString(org.chromium.chrome.R.string.bare_backup_restore_result_extension, name)
                        : context.getString(org.chromium.chrome.R.string.bare_backup_restore_result_extension_error, name, error));
            }
        }
        // Name the section that failed to restore, if any.
        String failed = json.optString("failed");
        int failedSection = 0;
        // An empty or unknown failed value matches no case and adds no line.
        switch (failed) {
            case "settings": failedSection = org.chromium.chrome.R.string.bare_backup_section_settings; break;
            case "bookmarks": failedSection = org.chromium.chrome.R.string.bare_backup_section_bookmarks; break;
            case "site_settings": failedSection = org.chromium.chrome.R.string.bare_backup_section_site_settings; break;
            case "search_engines": failedSection = org.chromium.chrome.R.string.bare_backup_section_search_engines; break;
            case "history": failedSection = org.chromium.chrome.R.string.bare_backup_section_history; break;
            case "tabs": failedSection = org.chromium.chrome.R.string.bare_backup_section_tabs; break;
            case "cookies": failedSection = org.chromium.chrome.R.string.bare_backup_section_cookies; break;
        }
        if (failedSection != 0) {
            addTextMessage(context.getString(
                    org.chromium.chrome.R.string.bare_backup_result_section_failed,
                    context.getString(failedSection)));
        }
        BareBackupButtonPreference done = new BareBackupButtonPreference(context);
        done.setTitle(org.chromium.chrome.R.string.bare_backup_restore_result_done);
        // Built with 2; the button is added before any restart dialog appears.
        ButtonClickAction doneClick = new ButtonClickAction((byte) 2);
        doneClick.fragment = this;
        done.clickAction = doneClick;
        screen.addPreference(done);
        // Offer a restart when the restore says it needs one.
        if (json.optBoolean("needs_restart")) {
            AlertDialogBuilders.create(context)
                    .setMessage(org.chromium.chrome.R.string.bare_backup_restore_restart_message)
                    .setPositiveButton(org.chromium.chrome.R.string.bare_backup_restore_restart_now, new RestartClickListener())
                    .setNegativeButton(org.chromium.chrome.R.string.cancel, null)
                    .show();
        }
    }

    /**
     * Appends a row that shows only a summary. Both the result screen and the transfer status
     * messages use it.
     */
    public final void addTextMessage(String text) {
        Preference message = new TextMessagePreference(F0(), null);
        message.setSummary(text);
        K1().addPreference(message);
    }
}
