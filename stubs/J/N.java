// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. The engine isn't rebuilt: a native that answers nothing keeps what it is handed; the
// others answer from what the engine's stand-ins keep (a profile's prefs). The backup file is plain
// JSON: a header, and the browser's settings (the app prefs that the bridge reads and the profile's
// prefs), sealed with AES-GCM under the SHA-256 of the secret when there is one.
package J;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareScriptBridge;
import org.chromium.base.Token;
import org.chromium.chrome.browser.bare.BareUboUpdate;
import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.WebContents;
import org.chromium.chrome.browser.translate.TranslateBridge;

import unnamed.AppContext;
import unnamed.RegistryBridge;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import org.chromium.chrome.browser.bare.backup.BareBackupBridge;
import org.json.JSONArray;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.TimeZone;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import org.chromium.chrome.browser.bare.backup.BareBackupBridge$TransferCallback;

public final class N {
    /**
     * The browser's own settings, which a backup holds, by the bridge's kind (0 on or off, 1 a number,
     * 2 a text, 3 a set of texts): the app's shared prefs, and the profile's prefs under "profile:".
     * The translate server's API key, a secret, stays out of a backup. The address bar's place is
     * a number from the wizard and on/off from the toolbar page: listed under both, it is kept in
     * the kind it has.
     */
    public static final String[][] BACKUP_KEYS = {
        {"Bare.UserAgent.FitPhone", "homepage", "Chrome.Homepage.UseNTP", "Chrome.Homepage.UseDefaultUri",
            "Chrome.Bare.SmoothScrolling", "Bare.Appearance.Snackbars", "Bare.Appearance.MenuCard",
            "Bare.Appearance.NtpLogo", "Bare.Glass", "Bare.Appearance.MinimalLayout", "Chrome.Toolbar.TopAnchored",
            "Bare.Toolbar.AddressBarSwipeTabs", "Bare.ToolbarAlwaysVisible", "Bare.Toolbar.AddressBarBackButton",
            "Bare.Toolbar.MenuOnLeft", "Chrome.Bare.BareFilterEnabled", "Chrome.Bare.BundledAdBlockerEnabled",
            "Bare.Incognito.BiometricOnly", "Bare.Incognito.BlockScreenshots", "Bare.Extensions.QuickCrx",
            "Bare.ClearOnExit.LeaveAsExit", "Bare.ClearOnExit.CloseTabs", "Bare.Translate.PageTranslation",
            "Bare.Translate.OwnServer", "Chrome.Download.UseExternalDownloadManager", "Bare.Downloads.ExternalSignIn",
            "Chrome.Bare.UpdateReminder", "profile:https_only_mode_enabled", "profile:bare.hardened_mode",
            "profile:bare.canvas_block", "profile:bare.ubo_auto_update", "profile:bare.keep_extensions_alive",
            "profile:incognito.lock_on_leave", "profile:payments.can_make_payment_enabled",
            "profile:bare.background_media_playback", "profile:webkit.webprefs.force_dark_mode_enabled"},
        {"Chrome.Bare.LauncherIcon", "Chrome.BottomBar.SwipeAction", "Chrome.AdaptiveToolbarCustomization.Settings",
            "Bare.Toolbar.ButtonSlot.0", "Bare.Toolbar.ButtonSlot.1", "Bare.Toolbar.ButtonSlot.2",
            "Bare.Toolbar.ButtonSlot.3", "Bare.Toolbar.ButtonSlot.4", "Bare.Toolbar.ButtonAction.0",
            "Bare.Toolbar.ButtonAction.1", "Bare.Toolbar.ButtonAction.2", "Bare.Toolbar.ButtonAction.3",
            "Bare.Toolbar.ButtonAction.4", "Bare.Incognito.WipeAfter", "Bare.Extensions.Presentation",
            "Chrome.Bare.UpdateMode", "Chrome.Toolbar.TopAnchored", "profile:profile.cookie_controls_mode",
            "profile:bare.clear_on_exit_types"},
        {"Bare.UserAgent.Preset", "Bare.UserAgent.Custom", "Chrome.Homepage.CustomUri", "Chrome.Bare.OpenLinksInApps",
            "Bare.AppMenu.OrderAll", "Bare.Translate.Target", "Bare.Translate.Server",
            "Bare.Push.Distributor", "Chrome.Download.ExternalManagerPackage", "profile:dns_over_https.mode",
            "profile:webrtc.ip_handling_policy"},
        {"Bare.AppMenu.HiddenItems"}};
    private static final String PROFILE = "profile:";
    /**
     * The settings that the restore page names as lowering protection: the key, its value while
     * unset, then its values from the least to the most protective.
     */
    private static final String[][] PROTECTION = {
        {"Chrome.Bare.UpdateReminder", "false", "false", "true"},
        {"Bare.Incognito.WipeAfter", "0", "0", "60", "15", "5"},
        {"Bare.Incognito.BiometricOnly", "false", "false", "true"},
        {"Bare.Incognito.BlockScreenshots", "false", "false", "true"},
        {"profile:https_only_mode_enabled", "false", "false", "true"},
        {"Bare.Downloads.ExternalSignIn", "false", "true", "false"},
        {"profile:profile.cookie_controls_mode", "0", "0", "1", "2"},
        {"profile:dns_over_https.mode", "automatic", "off", "automatic", "secure"},
        {"Chrome.Bare.BundledAdBlockerEnabled", "true", "false", "true"},
        {"Chrome.Bare.BareFilterEnabled", "true", "false", "true"},
        {"profile:webrtc.ip_handling_policy", "default", "default", "disable_non_proxied_udp"},
        {"Bare.Extensions.QuickCrx", "false", "true", "false"},
        {"profile:bare.ubo_auto_update", "false", "false", "true"}};
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String DATED_BACKUP = "Bare backup \\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d\\.bare";

    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    /** The level that the engine found for each web contents; none gives 0. */
    public static final WeakHashMap<Object, Integer> contentLevels = new WeakHashMap<>();

    /** The media registry entry that the engine found for each web contents; none gives null. */
    public static final WeakHashMap<Object, Object> mediaEntries = new WeakHashMap<>();

    private static PrefService prefs(Object profile) {
        return ((Profile) profile).prefs;
    }

    private static void keep(String name, int index, Object... args) {
        ArrayList<Object> call = new ArrayList<>(Arrays.asList(name, index));
        call.addAll(Arrays.asList(args));
        handed.add(call);
    }

    /** The native feature map of the given component: here the component's index is its handle. */
    public static long J(int component) {
        return component;
    }

    /**
     * Object natives with one object argument: 25 gets the feature engagement tracker of a
     * profile, 71 lists the translate languages of a profile.
     */
    public static Object OO(int id, Object arg) {
        if (id == 25) return RegistryBridge.forProfile((Profile) arg);
        if (id == 71) return translateLanguages();
        // 100 gets the media session of a page.
        if (id == 100) return arg == null ? null : ((WebContents) arg).mediaSession();
        // 101 gets the media registry entry of a page.
        if (id == 101) return mediaEntries.get(arg);
        if (id == 9) {
            // The sites that the profile allows to read canvas data.
            return prefs(arg).getList("bare.canvas_allowed_sites").toArray(new String[0]);
        }
        throw new UnsupportedOperationException("native " + id);
    }

    /**
     * Boolean natives with an int and an object: 2 tells whether the site setting type (the int)
     * is allowed by default in the profile; a stored default of 2 blocks it.
     */
    public static boolean ZIO(int id, int type, Object profile) {
        if (id == 2) return prefs(profile).getInteger("profile.default_content_setting_values." + type) != 2;
        throw new UnsupportedOperationException("N.ZIO " + id);
    }

    public static int I(int id) {
        if (id == 9) {
            // The secure DNS mode: 0 off, 1 automatic (the engine's default), 2 secure.
            String mode = prefs(ProfileManager.b()).getString("dns_over_https.mode");
            return "off".equals(mode) ? 0 : "secure".equals(mode) ? 2 : 1;
        }
        throw new UnsupportedOperationException("N.I(" + id + ")");
    }

    public static Object O(int id) {
        switch (id) {
            case 9: {
                // The custom secure DNS server's host, or "" without one.
                String templates = ProfileManager.b().prefs.getString("dns_over_https.templates").trim();
                String host = templates.isEmpty() ? null : Uri.parse(templates.split("\\s+")[0]).getHost();
                return host == null ? "" : host;
            }
            case 10: {
                // A new backup code: four groups of four letters and digits.
                SecureRandom random = new SecureRandom();
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    if (i > 0 && i % 4 == 0) code.append('-');
                    code.append(CODE_LETTERS.charAt(random.nextInt(CODE_LETTERS.length())));
                }
                return code.toString();
            }
            case 1:
                // A new tab group id.
                return new Token();
            case 24:
                // The secure DNS server (DoH template) in use.
                return prefs(ProfileManager.b()).getString("dns_over_https.templates");
            default:
                throw new UnsupportedOperationException("J.N.O " + id);
        }
    }

    /** The name of a dated backup file. */
    public static Object OIIIII(int year, int month, int day, int hour, int minute) {
        return String.format(Locale.US, "Bare backup %04d-%02d-%02d %02d-%02d.bare", year, month, day, hour, minute);
    }

    public static Object OIO(int id, int retention, Object names) {
        if (id != 0) throw new UnsupportedOperationException("J.N.OIO " + id);
        // The dated backups past the retention (1, 3, or else 5; with 1 the one file has a fixed
        // name, so every dated one goes), newest first, joined with NUL.
        ArrayList<String> dated = new ArrayList<>();
        for (String name : ((String) names).split("\0")) {
            if (name.matches(DATED_BACKUP)) dated.add(name);
        }
        Collections.sort(dated, Collections.reverseOrder());
        int keep = retention == 1 ? 0 : retention == 3 ? 3 : 5;
        return String.join("\0", dated.subList(Math.min(keep, dated.size()), dated.size()));
    }

    /**
     * Builds a backup file and hands its bytes (null on failure) to the callback through the
     * bridge: sealed with the secret when one is given; the DNS host is kept when given.
     */
    @SuppressWarnings("unchecked")
    public static void VOOOZZ(int id, Object secret, Object dnsHost, Object callback, boolean full, boolean sessions) {
        if (id != 0) throw new UnsupportedOperationException("J.N.VOOOZZ " + id);
        byte[] file;
        try {
            JSONArray settings = new JSONArray();
            for (int kind = 0; kind < BACKUP_KEYS.length; kind++) {
                for (String key : BACKUP_KEYS[kind]) {
                    String value = readSetting(ProfileManager.b(), key, kind);
                    if (value != null) settings.put(new JSONObject().put("key", key).put("kind", kind).put("value", value));
                }
            }
            SimpleDateFormat created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            created.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONObject backup = new JSONObject().put("format", "bare-backup").put("version", 1)
                    .put("kind", full ? "full" : "settings").put("created", created.format(new Date()))
                    .put("device_label", Build.MODEL).put("sessions", sessions).put("bare_version", appVersion())
                    .put("contents", new JSONObject().put("settings", settings.length()));
            if (!((String) dnsHost).isEmpty()) backup.put("custom_dns_host", dnsHost)
                    .put("custom_dns_template", O(24));
            byte[] key = (byte[]) secret;
            if (key == null || key.length == 0) {
                backup.put("settings", settings);
            } else {
                backup.put("secret", "code");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES"));
                byte[] sealed = cipher.doFinal(settings.toString().getBytes(StandardCharsets.UTF_8));
                byte[] iv = cipher.getIV();
                byte[] blob = Arrays.copyOf(iv, iv.length + sealed.length);
                System.arraycopy(sealed, 0, blob, iv.length, sealed.length);
                backup.put("sealed", Base64.encodeToString(blob, Base64.NO_WRAP));
            }
            file = backup.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            file = null;
        }
        BareBackupBridge.onBytes((Callback<byte[]>) callback, file);
    }

    public static int IO(int id, Object arg) {
        switch (id) {
            case 7:
                // The profile's preloading state: 0 none, 1 standard.
                return prefs(arg).getBoolean("preload_pages.enabled") ? 1 : 0;
            case 15:
                return contentLevels.getOrDefault(arg, 0);
            default:
                throw new UnsupportedOperationException("N.IO(" + id + ")");
        }
    }

    /** 5: the validity of the secure DNS config that the preference shows. */
    public static void VZ(int id, boolean value) {
        keep("VZ", id, value);
    }

    /**
     * 343: a primary-frame navigation of the active session finished, with its id; 205: start a web
     * sign-in tracker; 206: destroy a subscription eligibility service; 258: undo of
     * the auto-translate snackbar, for its native counterpart.
     */
    public static void VJ(int index, long a) {
        keep("VJ", index, a);
        // 20: a restore session is done with; its bytes are wiped.
        if (index == 20 && sessions.containsKey(a)) Arrays.fill(sessions.remove(a).data, (byte) 0);
    }

    /**
     * 74: a result's data for the native side of a WebContents; 29: a merchant trust event storage
     * for a profile; 49: a bitmap to save to the downloads under a file name.
     * 1: checks the bundled filter extension of a profile for an update; the answer comes back
     * through BareUboUpdate. No extension is installed in this host, so the answer is empty.
     */
    public static void VOO(int index, Object a, Object b) {
        keep("VOO", index, a, b);
        if (index == 1) BareUboUpdate.onResult((Callback<String>) b, "");
    }

    // Translate natives.

    /** The languages that this host knows, each built into an item through the bridge. */
    private static List<Object> translateLanguages() {
        List<Object> items = new ArrayList<>();
        List<String> uiLanguages = new ArrayList<>();
        for (Locale locale : Locale.getAvailableLocales()) uiLanguages.add(locale.getLanguage());
        for (String code : Locale.getISOLanguages()) {
            Locale locale = Locale.forLanguageTag(code);
            TranslateBridge.addNewLanguageItemToList(items, code, locale.getDisplayLanguage(),
                    locale.getDisplayLanguage(locale), uiLanguages.contains(code));
        }
        return items;
    }

    /** 55: translate the page of a WebContents. */
    public static void VO(int index, Object a) {
        keep("VO", index, a);
    }

    /** 131: the auto-translate snackbar was dismissed, with its language. */
    public static void VJO(int index, long a, Object b) {
        keep("VJO", index, a, b);
    }

    /**
     * Void natives with three object arguments: 1 and 3 run a script in a page and hand its result
     * to the script bridge (1) or the player bridge (3); 5 saves an image of a context menu (its
     * path, the page's main frame, the continuation), which is kept: no image is saved here.
     */
    @SuppressWarnings("unchecked")
    public static void VOOO(int id, Object webContents, Object script, Object callback) {
        if (id == 5) {
            keep("VOOO", id, webContents, script, callback);
            return;
        }
        if (id != 1 && id != 3) throw new UnsupportedOperationException("native " + id);
        String result = ((WebContents) webContents).evaluate((String) script);
        if (id == 1) BareScriptBridge.onResult((Callback<String>) callback, result);
        else BarePlayerBridge.onResult((Callback<String>) callback, result);
    }

    /** Runs a script in the given world of a page and hands its result to the player bridge. */
    @SuppressWarnings("unchecked")
    public static void VIOOOZ(int worldId, Object webContents, Object script, Object callback, boolean flag) {
        BarePlayerBridge.onResult((Callback<String>) callback, ((WebContents) webContents).evaluate((String) script));
    }

    /**
     * Natives that make a native object from three objects and answer its handle: 4 a web sign-in
     * tracker (profile, account id, observer). The handle is the call's place among the handed calls.
     */
    public static long JOOO(int index, Object a, Object b, Object c) {
        keep("JOOO", index, a, b, c);
        return handed.size();
    }

    /** 0: saves a page for later under a namespace (offline pages bridge, tab, namespace, url, origin). */
    public static void VIJOOOO(int index, int flags, long a, Object b, Object c, Object d, Object e) {
        keep("VIJOOOO", index, flags, a, b, c, d, e);
    }

    // Restore and device-to-device transfer natives. A transfer package is a kind byte (1 settings,
    // 2 full) followed by a backup file, unsealed (the transfer's own channel is encrypted), with
    // the open tabs (TabSessionState's JSON) under "tabs" when full.

    private static final String[] COUNTS = {"settings", "search_engines", "site_settings", "bookmarks",
            "reading_list", "tabs", "history", "cookies", "settings_refused", "settings_held_back",
            "search_engines_skipped", "site_settings_skipped", "bookmarks_skipped", "reading_list_skipped",
            "ignored", "not_run"};

    /** The browser's version, which a backup records. */
    private static String appVersion() throws Exception {
        Context context = AppContext.applicationContext;
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /**
     * A setting's value as a backup holds it, or null when it isn't set (or an app pref is stored as
     * another kind, which the bridge reads as "").
     */
    private static String readSetting(Object profile, String key, int kind) {
        if (!key.startsWith(PROFILE)) {
            String value = BareBackupBridge.hasPref(key) ? BareBackupBridge.readPref(key, kind) : null;
            return "".equals(value) && kind != 2 ? null : value;
        }
        String name = key.substring(PROFILE.length());
        PrefService prefs = prefs(profile);
        if (!prefs.has(name)) return null;
        return kind == 0 ? String.valueOf(prefs.getBoolean(name))
                : kind == 1 ? String.valueOf(prefs.getInteger(name)) : prefs.getString(name);
    }

    /** Writes a setting back; a number that isn't one throws NumberFormatException. */
    private static void writeSetting(Object profile, String key, int kind, String value) {
        if (!key.startsWith(PROFILE)) {
            BareBackupBridge.writePref(key, kind, value);
            return;
        }
        String name = key.substring(PROFILE.length());
        if (kind == 0) prefs(profile).setBoolean(name, "true".equals(value));
        else if (kind == 1) prefs(profile).setInteger(name, Integer.parseInt(value));
        else prefs(profile).setString(name, value);
    }

    /** The keys of the backup's settings whose value is less protective than the current one. */
    private static List<String> lowering(Object profile, JSONArray settings) {
        List<String> lowering = new ArrayList<>();
        for (int i = 0; i < settings.length(); i++) {
            JSONObject pref = settings.optJSONObject(i);
            for (String[] rule : PROTECTION) {
                if (!rule[0].equals(pref.optString("key"))) continue;
                List<String> order = Arrays.asList(rule).subList(2, rule.length);
                String current = readSetting(profile, rule[0], pref.optInt("kind"));
                if (order.indexOf(pref.optString("value")) < order.indexOf(current == null ? rule[1] : current)) {
                    lowering.add(rule[0]);
                }
            }
        }
        return lowering;
    }

    /**
     * An open restore session: the bytes it was handed and, once opened, the backup, its prefs and
     * those of them that lower protection.
     */
    private static final class RestoreState {
        byte[] data;
        JSONObject backup;
        JSONArray settings;
        List<String> lowering = new ArrayList<>();
    }

    private static final HashMap<Long, RestoreState> sessions = new HashMap<>();
    private static long nextSession = 1;

    /** 0: a restore session over a backup file or a transfer package; its handle. */
    public static long JO(int id, Object data) {
        RestoreState state = new RestoreState();
        state.data = ((byte[]) data).clone();
        sessions.put(nextSession, state);
        return nextSession++;
    }

    /** The backup that the session holds, or null when its bytes aren't one of this browser's. */
    private static JSONObject backupOf(RestoreState state) {
        byte[] data = state.data;
        int start = data.length > 0 && (data[0] == 1 || data[0] == 2) ? 1 : 0;
        try {
            JSONObject backup = new JSONObject(new String(data, start, data.length - start, StandardCharsets.UTF_8));
            return "bare-backup".equals(backup.optString("format")) ? backup : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** 19: what a session's backup holds, without its prefs; "{}" for bytes that are no backup. */
    public static Object OJ(int id, long session) {
        JSONObject backup = backupOf(sessions.get(session));
        JSONObject overview = new JSONObject();
        try {
            for (String key : new String[] {"kind", "created", "device_label", "bare_version", "contents", "secret"}) {
                if (backup != null) overview.putOpt(key, backup.opt(key));
            }
        } catch (Exception e) {
            // Not reached: the values come from parsed JSON.
        }
        return overview.toString();
    }

    /** 0: opens a session's backup with the secret (a backup code) that the user entered. */
    @SuppressWarnings("unchecked")
    public static void VJOOOZ(int id, long session, Object profile, Object secret, Object callback, boolean sensitive) {
        BareBackupBridge.onJson((Callback<String>) callback, open(sessions.get(session), profile, (byte[]) secret, sensitive));
    }

    /** 3: opens a session's transfer package, which needs no code. */
    @SuppressWarnings("unchecked")
    public static void VJOO(int id, long session, Object profile, Object callback) {
        BareBackupBridge.onJson((Callback<String>) callback, open(sessions.get(session), profile, null, false));
    }

    /**
     * The sections that the backup holds, with their counts and the prefs that would lower the
     * profile's protection ("lowering"), or the error: not_bare, newer (a later format) or
     * wrong_code. Sealed prefs are opened only when sensitive ones are to come back.
     */
    private static String open(RestoreState state, Object profile, byte[] secret, boolean sensitive) {
        try {
            JSONObject backup = state == null ? null : backupOf(state);
            if (backup == null) return new JSONObject().put("ok", false).put("error", "not_bare").toString();
            if (backup.optInt("version") > 1) return new JSONObject().put("ok", false).put("error", "newer").toString();
            JSONArray settings = backup.optJSONArray("settings");
            if (settings == null) settings = new JSONArray();
            if (backup.has("sealed") && sensitive) {
                try {
                    byte[] blob = Base64.decode(backup.getString("sealed"), Base64.NO_WRAP);
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(secret), "AES"),
                            new GCMParameterSpec(128, blob, 0, 12));
                    settings = new JSONArray(new String(cipher.doFinal(blob, 12, blob.length - 12), StandardCharsets.UTF_8));
                } catch (GeneralSecurityException e) {
                    return new JSONObject().put("ok", false).put("error", "wrong_code").toString();
                }
            }
            state.backup = backup;
            state.settings = settings;
            state.lowering = lowering(profile, settings);
            JSONArray sections = new JSONArray();
            JSONObject counts = new JSONObject();
            if (settings.length() > 0) {
                sections.put("settings");
                counts.put("settings", settings.length());
            }
            if (backup.has("tabs")) {
                sections.put("tabs");
                counts.put("tabs", new JSONObject(backup.getString("tabs")).getJSONArray("tabs").length());
            }
            return new JSONObject().put("ok", true).put("sections", sections).put("counts", counts)
                    .put("lowering", new JSONArray(state.lowering))
                    .putOpt("custom_dns_host", backup.opt("custom_dns_host")).toString();
        } catch (Exception e) {
            return "{\"ok\":false}";
        }
    }

    /**
     * Restores what the switches chose from an opened session: writes its prefs back through the
     * bridge and the custom DNS server; the tabs go back through TabSessionState on the Java side
     * ("tabs_json"). The prefs that lower protection are held back unless their switch (loweringOn) is
     * on. The answer names what was applied, the restored keys and the receipt's counts.
     * Extensions (ids) and the tabs' group title aren't kept by this host's backups.
     */
    @SuppressWarnings("unchecked")
    public static void VJOOOOZZZZZZZZZ(long session, Object profile, Object ids, Object tabsTitle, Object callback,
            boolean settingsOn, boolean searchOn, boolean siteSettingsOn, boolean bookmarksOn, boolean tabsOn,
            boolean historyOn, boolean cookiesOn, boolean dnsOn, boolean loweringOn) {
        RestoreState state = sessions.get(session);
        String answer;
        try {
            JSONObject result = new JSONObject();
            JSONArray applied = new JSONArray();
            JSONArray keys = new JSONArray();
            JSONObject receipt = new JSONObject();
            for (String name : COUNTS) receipt.put(name, 0);
            int written = 0;
            int refused = 0;
            int heldBack = 0;
            for (int i = 0; settingsOn && i < state.settings.length(); i++) {
                JSONObject pref = state.settings.getJSONObject(i);
                if (!loweringOn && state.lowering.contains(pref.getString("key"))) {
                    heldBack++;
                    continue;
                }
                try {
                    writeSetting(profile, pref.getString("key"), pref.getInt("kind"), pref.getString("value"));
                    keys.put(pref.getString("key"));
                    written++;
                } catch (NumberFormatException e) {
                    refused++;
                }
            }
            if (settingsOn && state.settings.length() > 0) applied.put("settings");
            if (!settingsOn && state.settings.length() > 0) receipt.put("not_run", 1);
            String dnsTemplate = state.backup.optString("custom_dns_template");
            if (dnsOn && !dnsTemplate.isEmpty()) {
                prefs(profile).setString("dns_over_https.templates", dnsTemplate);
                prefs(profile).setString("dns_over_https.mode", "secure");
                keys.put("dns_over_https.templates");
            }
            if (tabsOn && state.backup.has("tabs")) result.put("tabs_json", state.backup.getString("tabs"));
            receipt.put("settings", written).put("settings_refused", refused).put("settings_held_back", heldBack);
            answer = result.put("ok", true).put("applied", applied).put("settings_applied", written)
                    .put("settings_skipped", refused).put("settings_held_back", heldBack).put("restored_keys", keys)
                    .put("receipt", receipt).toString();
        } catch (Exception e) {
            answer = "{\"ok\":false,\"failed\":\"settings\"}";
        }
        BareBackupBridge.onJson((Callback<String>) callback, answer);
    }

    /**
     * 1: builds a transfer package of the profile's prefs, with the tabs' JSON when full, and hands
     * it to the callback with its digest: the counts that the receiver's receipt must show.
     */
    public static void VOOOZ(int id, Object profile, Object tabs, Object callback, boolean full) {
        if (id != 1) throw new UnsupportedOperationException("J.N.VOOOZ " + id);
        byte[][] file = new byte[1][];
        VOOOZZ(0, null, "", (Callback<byte[]>) bytes -> file[0] = bytes, full, false);
        byte[] data = null;
        String digest = null;
        try {
            JSONObject backup = new JSONObject(new String(file[0], StandardCharsets.UTF_8));
            JSONObject contents = backup.getJSONObject("contents");
            JSONObject counts = new JSONObject();
            for (String name : COUNTS) counts.put(name, contents.optInt(name));
            if (full && !((String) tabs).isEmpty()) {
                int tabCount = new JSONObject((String) tabs).getJSONArray("tabs").length();
                backup.put("tabs", tabs);
                contents.put("tabs", tabCount);
                counts.put("tabs", tabCount);
            }
            byte[] json = backup.toString().getBytes(StandardCharsets.UTF_8);
            data = new byte[json.length + 1];
            data[0] = (byte) (full ? 2 : 1);
            System.arraycopy(json, 0, data, 1, json.length);
            digest = counts.put("extension_ids", new JSONArray()).toString();
        } catch (Exception e) {
            // The callback gets null: nothing could be built.
        }
        BareBackupBridge.onTransferBuilt((BareBackupBridge$TransferCallback) callback, data, digest);
    }

    /** 4: the commitment to a nonce and the channel it is bound to: SHA-256(nonce, binding). 3: the
     * pairing code that two nonces give: six digits of SHA-256(sender's nonce, receiver's nonce). */
    public static Object OOO(int id, Object a, Object b) {
        byte[] hash = sha256((byte[]) a, (byte[]) b);
        if (id == 4) return hash;
        if (id == 3) return String.format(Locale.US, "%06d", (ByteBuffer.wrap(hash).getInt() & 0x7fffffff) % 1000000);
        throw new UnsupportedOperationException("J.N.OOO " + id);
    }

    /** 0: whether a revealed nonce and the channel's binding match the commitment made before. */
    public static boolean ZOOO(int id, Object nonce, Object binding, Object commitment) {
        return commitment != null && MessageDigest.isEqual(sha256((byte[]) nonce, (byte[]) binding), (byte[]) commitment);
    }

    private static byte[] sha256(byte[] a, byte[] b) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(a);
            digest.update(b);
            return digest.digest();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The saved navigation of a tab with one entry, as the tab stand-ins read it: its url and title. */
    public static Object OIOOOOO(int referrerPolicy, Object profile, Object title, Object url, Object referrer, Object initiator) {
        try {
            byte[] json = new JSONObject().put("url", url).putOpt("title", title).putOpt("referrer", referrer)
                    .toString().getBytes(StandardCharsets.UTF_8);
            return ByteBuffer.allocateDirect(json.length).put(json).flip();
        } catch (Exception e) {
            return null;
        }
    }
}
