/*
 * Creates a signing key in the Android key store when constructed, and keeps only its alias.
 * certificate, sign and wrap each load the store again and look the key up by that alias. wrap
 * builds a TLS context from that key and a trust manager that takes any peer chain.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.io.IOException;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedKeyManager;
import javax.net.ssl.X509TrustManager;

/**
 * A transfer's own key: an EC key pair in the device key store under a new alias, with the
 * certificate that the key store gives it. It is this side's identity on the transfer's TLS
 * connection (the pairing code binds both sides' certificates, so any certificate is taken there),
 * and the receiving side signs its receipt with it. BareDirectTransfer.finish deletes it.
 */
public final class KeyHolder {
    /**
     * A random UUID gives each instance its own key store entry, so two transfers never share a
     * key.
     */
    public final String alias = "bare_direct_" + UUID.randomUUID();

    public KeyHolder() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore");
        // SHA-256 is allowed because sign uses SHA256withECDSA, and the key store refuses a digest
        // the key was not created with.
        generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_NONE, KeyProperties.DIGEST_SHA256).build());
        // The returned pair is dropped: the key store keeps it under alias, and later calls fetch
        // it from there.
        generator.generateKeyPair();
    }

    private static KeyStore store() throws GeneralSecurityException {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore must be loaded with null before entries can be read. The
            // IOException is wrapped, so callers handle only GeneralSecurityException.
            store.load(null);
            return store;
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public X509Certificate certificate() throws GeneralSecurityException {
        return (X509Certificate) store().getCertificate(alias);
    }

    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        // The key store entry has no password, so null is passed.
        signer.initSign((PrivateKey) store().getKey(alias, null));
        signer.update(data);
        return signer.sign();
    }

    /** The connection over TLS, where the group owner's side serves and both sides show their key. */
    public SSLSocket wrap(Socket socket, boolean server) throws IOException, GeneralSecurityException {
        // The key and chain are read once here, so the key manager's handshake callbacks return
        // them without going back to the key store.
        PrivateKey key = (PrivateKey) store().getKey(alias, null);
        X509Certificate[] chain = {certificate()};
        X509ExtendedKeyManager keys = new X509ExtendedKeyManager() {
            @Override
            public String[] getClientAliases(String keyType, Principal[] issuers) {
                return new String[] {alias};
            }

            @Override
            public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
                return alias;
            }

            @Override
            public String[] getServerAliases(String keyType, Principal[] issuers) {
                return new String[] {alias};
            }

            @Override
            public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
                // Only EC key types get the alias, since the key is EC. For other types null tells
                // TLS that no key fits.
                return keyType.startsWith("EC") ? alias : null;
            }

            @Override
            public X509Certificate[] getCertificateChain(String name) {
                return chain;
            }

            @Override
            public PrivateKey getPrivateKey(String name) {
                return key;
            }
        };
        // Checks no chain and names no accepted issuers, so the handshake goes on whatever
        // certificate the peer shows.
        TrustManager anyPeer = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] peerChain, String authType) {}

            @Override
            public void checkServerTrusted(X509Certificate[] peerChain, String authType) {}

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(new X509ExtendedKeyManager[] {keys}, new TrustManager[] {anyPeer}, null);
        // The TLS socket is layered on the connected socket, with autoClose true, so closing it
        // closes the plain socket as well.
        SSLSocket ssl = (SSLSocket) context.getSocketFactory().createSocket(
                socket, socket.getInetAddress().getHostAddress(), socket.getPort(), true);
        // The group owner's side acts as the TLS server and the other side as the client. The
        // server requires a client certificate, so both sides present their key.
        ssl.setUseClientMode(!server);
        if (server) ssl.setNeedClientAuth(true);
        // The handshake runs now, so a failure comes out of wrap as an exception instead of at the
        // first read or write.
        ssl.startHandshake();
        return ssl;
    }
}
