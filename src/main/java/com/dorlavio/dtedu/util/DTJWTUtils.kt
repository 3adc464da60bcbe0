/*
 * Builds an HS256-signed token from a value map. Every entry except the key and secret is
 * serialized to JSON, encrypted by DTyptUtil and stored under "_q". The key goes under "iss" and
 * an expiry under "exp". Any exception yields an empty string.
 */
package com.dorlavio.dtedu.util

import com.fasterxml.jackson.databind.ObjectMapper
import com.blankj.utilcode.util.TimeUtils
import a.a.a.f.e.a_2
import a.a.a.f.e.b.b_2
import a.a.a.f.e.b.c
import org.json.JSONObject

object DTJWTUtils {
    @JvmField
    var JWT_KEY = "key"
    @JvmField
    var JWT_SECRET = "secret"
    @JvmStatic
    fun getJWTToken(valueMap: Map<String, Any?>): String {
        var key=valueMap[JWT_KEY]
        // A missing secret turns into the text "null" through toString, and that text is what gets
        // passed on.
        var secret = valueMap[JWT_SECRET].toString()
        val signer = c(b_2(), "HS256", "HmacSHA256", c.a(secret))
        val mapper: ObjectMapper = a_2.d
        val jwtBuilder = a_2.a_3()
        /* key 与 secret 不参与加密的载荷 */
        val json = JSONObject(valueMap)
        json.remove(JWT_KEY)
        json.remove(JWT_SECRET)
            try {
                val encrypt = DTyptUtil.encrypt(json.toString())
                jwtBuilder.a.put("_q",encrypt)
                // Adding 600000 ms puts the expiry ten minutes after the current time.
                val exp1 = System.currentTimeMillis() + 600000
                jwtBuilder.a.put("iss", key.toString())
                jwtBuilder.a.put("exp", TimeUtils.millis2Date(exp1))
                return jwtBuilder.a(signer)
            }catch (e:Exception){
                e.printStackTrace()
                return ""
            }
    }
}
