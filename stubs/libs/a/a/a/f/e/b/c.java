// Stand-in for the book SDK's obfuscated JWT code (a.a.a.*), a repackaged java-jwt: an HMAC
// signing algorithm, as a com.auth0 java-jwt Algorithm (name e.g. HS256, JCA name e.g. HmacSHA256).
package a.a.a.f.e.b;

import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.SignatureGenerationException;
import com.auth0.jwt.exceptions.SignatureVerificationException;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

public class c extends Algorithm {
    private final b_2 crypto;
    private final String algorithm;
    private final byte[] secret;

    public c(b_2 crypto, String id, String algorithm, byte[] secret) {
        super(id, algorithm);
        if (secret == null) throw new IllegalArgumentException("The Secret cannot be null");
        this.crypto = crypto;
        this.algorithm = algorithm;
        this.secret = secret.clone();
    }

    /** The secret's UTF-8 bytes. */
    public static byte[] a(String secret) {
        if (secret == null) throw new IllegalArgumentException("The Secret cannot be null");
        return secret.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] sign(byte[] content) throws SignatureGenerationException {
        try {
            return crypto.a(algorithm, secret, content);
        } catch (Exception e) {
            throw new SignatureGenerationException(this, e);
        }
    }

    @Override
    public void verify(DecodedJWT jwt) throws SignatureVerificationException {
        try {
            byte[] expected = sign((jwt.getHeader() + "." + jwt.getPayload()).getBytes(StandardCharsets.UTF_8));
            if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(jwt.getSignature()))) {
                throw new SignatureVerificationException(this);
            }
        } catch (SignatureGenerationException | IllegalArgumentException e) {
            throw new SignatureVerificationException(this, e);
        }
    }
}
