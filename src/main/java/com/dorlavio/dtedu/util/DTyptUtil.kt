package com.dorlavio.dtedu.util

import android.util.Base64
import com.blankj.utilcode.util.SPUtils
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The SDK's cipher, shared with the book service: AES/CBC/PKCS5Padding keyed by the first 16 bytes
 * of the SHA-256 of the app secret that DtBook.init stored, with a random 16-byte IV ahead of the
 * data.
 */
object DTyptUtil {

    /**
     * Base64 (no wrap) of IV + cipher text of the UTF-8 text.
     */
    @JvmStatic
    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        return Base64.encodeToString(iv + cipher(Cipher.ENCRYPT_MODE, iv).doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    internal fun cipher(mode: Int, iv: ByteArray): Cipher {
        val secret = SPUtils.getInstance().getString(DTConstantsUtil.JWT_SECRET)
        val key = MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).copyOf(16)
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        }
    }
}
