package com.velvonia.sdk.base.utils

import android.util.Base64

import java.security.MessageDigest
import java.security.SecureRandom

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import timber.log.Timber

/** The app-local AES-128 key (16 bytes). */
private val AES_KEY = SecretKeySpec("VelvoniaStudy#16".toByteArray(Charsets.UTF_8), "AES")
private const val AES_TRANSFORMATION = "AES/CBC/PKCS5Padding"
private const val IV_SIZE = 16

/**
 * AES-CBC with a random IV; the result is base64 (no wrap) of the IV followed by the cipher text.
 */
fun encryptAES(content: String): String {
    val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
    val cipher = Cipher.getInstance(AES_TRANSFORMATION)
    cipher.init(Cipher.ENCRYPT_MODE, AES_KEY, IvParameterSpec(iv))
    return Base64.encodeToString(iv + cipher.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
}

@JvmName("encryptAESOf")
fun String.encryptAES(): String = encryptAES(this)

/** Reverses encryptAES. Empty or undecryptable input gives "". */
fun decryptAES(content: String): String {
    if (content.isEmpty()) return ""
    return try {
        val bytes = Base64.decode(content, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(AES_TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, AES_KEY, IvParameterSpec(bytes, 0, IV_SIZE))
        String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    } catch (e: Exception) {
        Timber.e(e, "decryptAES failed")
        ""
    }
}

/** MD5 of the UTF-8 bytes as 32 lowercase hex digits. */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
