/*
 * Fetches the AES key under a fixed alias from the Android key store. When it is absent and the
 * caller asks to create, it first generates a 256-bit key for GCM encryption and decryption with
 * no padding. A missing key is otherwise an error.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.crypto.KeyGenerator;

/** The device key store's AES key that seals the automatic backup's key. */
public final class BackupKeyStore {
    private static final String ALIAS = "bare_backup_key";

    /** The key; with create, a new one is made when there is none. */
    public static Key getKey(boolean create) throws GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        try {
            // The AndroidKeyStore must be loaded before any lookup; its IOException is rethrown as
            // a KeyStoreException, so callers handle only GeneralSecurityException.
            store.load(null);
        } catch (IOException e) {
            throw new KeyStoreException(e);
        }
        Key key = store.getKey(ALIAS, null);
        if (key == null && create) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            generator.init(new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(256)
                    .build());
            key = generator.generateKey();
        }
        // Reached with null only when create is false, so a lookup never makes a new key.
        if (key == null) throw new KeyStoreException("no backup key");
        return key;
    }
}
