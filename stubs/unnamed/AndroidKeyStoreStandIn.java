// Stand-in for the device's Android key store (a JCA provider that a host without it, such as
// Robolectric, lacks): keeps the AES keys and the EC key pairs that it generates in memory, under
// their aliases; like the device's, a key pair comes with a self-signed certificate (made with
// Bouncy Castle).
// install() puts it in place where the host has no key store of its own.
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import org.bouncycastle.x509.X509V3CertificateGenerator;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.spec.ECGenParameterSpec;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

public final class AndroidKeyStoreStandIn extends Provider {
    static final HashMap<String, Key> KEYS = new HashMap<>();
    static final HashMap<String, Certificate[]> CHAINS = new HashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for the device key store");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
        put("KeyPairGenerator.EC", PairGenerator.class.getName());
    }

    /** Installs the stand-in, replacing one that an earlier Robolectric sandbox's classes made. */
    public static void install() {
        Provider keyStore = Security.getProvider("AndroidKeyStore");
        if (keyStore == null || (!(keyStore instanceof AndroidKeyStoreStandIn)
                && keyStore.getClass().getName().equals(AndroidKeyStoreStandIn.class.getName()))) {
            Security.removeProvider("AndroidKeyStore");
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String mAlias;
        private int mBits = 256;

        /**
         * Ignores the call and keeps the 256-bit default with no alias, where the device's key
         * store refuses to start without a KeyGenParameterSpec; the int overload below does the
         * same.
         */
        @Override
        protected void engineInit(SecureRandom random) {}

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            mAlias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) mBits = spec.getKeySize();
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            mBits = keySize;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] bytes = new byte[mBits / 8];
            new SecureRandom().nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            if (mAlias != null) KEYS.put(mAlias, key);
            return key;
        }
    }

    /** EC P-256 key pairs, each with a self-signed certificate whose subject is its alias. */
    public static final class PairGenerator extends KeyPairGeneratorSpi {
        private String mAlias;

        @Override
        public void initialize(int keySize, SecureRandom random) {}

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            mAlias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        @SuppressWarnings("deprecation")
        public KeyPair generateKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair pair = generator.generateKeyPair();
                X509V3CertificateGenerator certificate = new X509V3CertificateGenerator();
                // The subject is CN= and the alias, where the device's key store uses the spec's
                // certificate subject, which is CN=fake when none is set.
                X500Principal name = new X500Principal("CN=" + mAlias);
                certificate.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));
                certificate.setIssuerDN(name);
                certificate.setSubjectDN(name);
                certificate.setNotBefore(new Date(System.currentTimeMillis() - 86400000L));
                certificate.setNotAfter(new Date(System.currentTimeMillis() + 86400000L * 365));
                certificate.setPublicKey(pair.getPublic());
                certificate.setSignatureAlgorithm("SHA256withECDSA");
                KEYS.put(mAlias, pair.getPrivate());
                CHAINS.put(mAlias, new Certificate[] {certificate.generate(pair.getPrivate())});
                return pair;
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return CHAINS.get(alias);
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return CHAINS.containsKey(alias) ? CHAINS.get(alias)[0] : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // No creation date is kept, so this gives null, unlike the device's key store, which
            // returns when the entry was made.
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            KEYS.put(alias, key);
            if (chain != null) CHAINS.put(alias, chain);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            // Certificate-only entries are refused here, where the device's key store accepts
            // them.
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
            CHAINS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        /**
         * Gives null for every certificate, where the device's key store looks up the alias that
         * holds it.
         */
        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {}

        @Override
        public void engineLoad(InputStream stream, char[] password) {}
    }
}
