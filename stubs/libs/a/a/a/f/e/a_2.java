// Stand-in for the book SDK's obfuscated JWT code (a.a.a.*), a repackaged java-jwt: the JWT entry
// point, handing the token building to com.auth0 java-jwt.
package a.a.a.f.e;

import a.a.a.f.e.b.c;

import com.auth0.jwt.JWT;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    /** The shared JSON mapper. */
    public static final ObjectMapper d = new ObjectMapper();

    /** A new token builder. */
    public static a a_3() {
        return new a();
    }

    public static class a {
        /** The payload claims. */
        public final Map<String, Object> a = new HashMap<>();

        /** The signed token (header.payload.signature) over the claims in a. */
        public String a(c signer) {
            return JWT.create().withPayload(a).sign(signer);
        }
    }
}
