/*
 * Keeps no state. It parses the key, hashes the data with SHA-256 and checks the ECDSA signature,
 * giving a plain yes or no.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Checks a receipt's ECDSA signature against the receiver's public key (X.509 encoded). */
public final class SignatureVerifier {
    public static boolean verify(byte[] publicKey, byte[] data, byte[] signature) {
        try {
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(publicKey)));
            verifier.update(data);
            return verifier.verify(signature);
        } catch (GeneralSecurityException e) {
            // A malformed key, a missing algorithm or a badly encoded signature all end here as
            // false, just like a wrong signature.
            return false;
        }
    }
}
