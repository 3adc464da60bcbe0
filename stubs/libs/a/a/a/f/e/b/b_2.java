// Stand-in for the book SDK's obfuscated JWT code (a.a.a.*), a repackaged java-jwt: the crypto
// helper that computes an HMAC with javax.crypto.
package a.a.a.f.e.b;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public class b_2 {
    /** The HMAC of content under secret with the named JCA algorithm (e.g. HmacSHA256). */
    public byte[] a(String algorithm, byte[] secret, byte[] content) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance(algorithm);
        mac.init(new SecretKeySpec(secret, algorithm));
        return mac.doFinal(content);
    }
}
