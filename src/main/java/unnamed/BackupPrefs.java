package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import org.chromium.base.Callback;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

/**
 * The automatic backup's own preferences: its setup (rule, folder, kept key), its choices and how
 * the last backup went. Numbers that were never stored read as 0.
 */
public final class BackupPrefs {
    public static SharedPreferences prefs() {
        return AppContext.applicationContext.getSharedPreferences("bare_backup", Context.MODE_PRIVATE);
    }

    /** On once a setup has kept its key. */
    public static boolean isEnabled() {
        return hasKey();
    }

    public static boolean hasKey() {
        return prefs().getString("key_blob", null) != null;
    }

    /**
     * Opens the kept key with the device key store and hands it to the callback, or "key_lost"
     * when it can't be opened.
     */
    public static void requestKey(Callback<Object> callback) {
        byte[] key;
        try {
            byte[] blob = Base64.decode(prefs().getString("key_blob", ""), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The blob is the 12-byte IV followed by the ciphertext, as BackupKeyTask keeps it.
            cipher.init(Cipher.DECRYPT_MODE, BackupKeyStore.getKey(false), new GCMParameterSpec(128, blob, 0, 12));
            key = cipher.doFinal(blob, 12, blob.length - 12);
        } catch (GeneralSecurityException | RuntimeException e) {
            callback.onResult("key_lost");
            return;
        }
        callback.onResult(key);
    }

    public static int getRule() {
        return prefs().getInt("rule", 0);
    }

    public static int getRetention() {
        return prefs().getInt("retention", 0);
    }

    public static int getFrequency() {
        return prefs().getInt("frequency", 0);
    }

    /** Sign-ins in backups are protected: the device had a screen lock at setup. */
    public static boolean isProtected() {
        return prefs().getBoolean("sessions_ok", false);
    }
}
