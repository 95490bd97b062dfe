// Stand-in for the engine's native side (JNI): each native is called by its signature's name and
// an index. The engine isn't rebuilt: a native that answers nothing keeps what it is handed; the
// others answer from what the engine's stand-ins keep (a profile's prefs). The backup file is plain
// JSON: a header, and the prefs that the bridge reads, sealed with AES-GCM under the SHA-256 of the
// secret when there is one.
package J;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.bare.BareScriptBridge;
import org.chromium.chrome.browser.bare.BareUboUpdate;
import org.chromium.chrome.browser.bare.player.BarePlayerBridge;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.WebContents;
import org.chromium.chrome.browser.translate.TranslateBridge;

import unnamed.RegistryBridge;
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
import javax.crypto.spec.SecretKeySpec;

public final class N {
    /** The browser prefs that a backup holds, with the bridge's kind of each. */
    private static final String[] BACKUP_KEYS = {"Bare.UserAgent.Preset", "Bare.UserAgent.Custom",
            "Bare.UserAgent.FitPhone", "Chrome.Bare.LauncherIcon", "Bare.AppMenu.HiddenItems", "homepage"};
    private static final int[] BACKUP_KINDS = {2, 2, 0, 1, 3, 0};
    private static final String CODE_LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final String DATED_BACKUP = "Bare backup \\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d\\.bare";

    /** The calls handed to the native side that answer nothing, in order: name, index, arguments. */
    public static final ArrayList<List<Object>> handed = new ArrayList<>();

    /** The level that the engine found for each web contents; none gives 0. */
    public static final WeakHashMap<Object, Integer> contentLevels = new WeakHashMap<>();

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
     * bridge: a full backup is sealed with the secret; the DNS host is kept when given.
     */
    @SuppressWarnings("unchecked")
    public static void VOOOZZ(int id, Object secret, Object dnsHost, Object callback, boolean full, boolean sessions) {
        if (id != 0) throw new UnsupportedOperationException("J.N.VOOOZZ " + id);
        byte[] file;
        try {
            JSONArray settings = new JSONArray();
            for (int i = 0; i < BACKUP_KEYS.length; i++) {
                if (!BareBackupBridge.hasPref(BACKUP_KEYS[i])) continue;
                settings.put(new JSONObject().put("key", BACKUP_KEYS[i]).put("kind", BACKUP_KINDS[i])
                        .put("value", BareBackupBridge.readPref(BACKUP_KEYS[i], BACKUP_KINDS[i])));
            }
            SimpleDateFormat created = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            created.setTimeZone(TimeZone.getTimeZone("UTC"));
            JSONObject backup = new JSONObject().put("format", "bare-backup").put("version", 1)
                    .put("kind", full ? "full" : "settings").put("created", created.format(new Date()))
                    .put("device_label", Build.MODEL).put("sessions", sessions)
                    .put("contents", new JSONObject().put("settings", settings.length()));
            if (!((String) dnsHost).isEmpty()) backup.put("custom_dns_host", dnsHost);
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
     * to the script bridge (1) or the player bridge (3).
     */
    @SuppressWarnings("unchecked")
    public static void VOOO(int id, Object webContents, Object script, Object callback) {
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
}
