/*
 * Computes a file's SHA-256 as a 64-character lowercase hex string. The file streams through a
 * DigestInputStream in 256 KB reads, so the digest updates as the bytes pass. bufferToHex and
 * appendHexPair then turn the 32-byte hash into hex. newInstance hands back the one shared
 * instance held by FileSHA256Util2, not a new object.
 */
package com.dorlavio.dtedu.util

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.experimental.and

class DTFileSHA256Util private constructor() {
    fun getFileSHA256(file: File?): String? {
        // A null file, a missing algorithm or a read error gives null instead of a hash.
        if (file == null) {
            return null
        }
        val buffer = ByteArray(1024 * 256)
        var len: Int
        var digestInputStream: DigestInputStream? = null
        try {
            val fileInputStream = FileInputStream(file)
            val instance = MessageDigest.getInstance("sha-256")
            digestInputStream = DigestInputStream(fileInputStream, instance)
            // The loop only drains the stream, because each read already fed the digest; read
            // returns -1 at end of file.
            do {
                len = digestInputStream.read(buffer)
            } while (len > 0)
            val md = digestInputStream.messageDigest
            val bt = md.digest()
            return bufferToHex(bt)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                digestInputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return null
    }

    object FileSHA256Util2 {
        val ourInstance = DTFileSHA256Util()
    }

    companion object {
        private val hexDigits = charArrayOf(
            '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'
        )

        fun newInstance(): DTFileSHA256Util {
            return FileSHA256Util2.ourInstance
        }

        private fun bufferToHex(bt: ByteArray, m: Int = 0, n: Int = bt.size): String {
            val stringbuffer = StringBuffer(2 * n)
            for (k in m until m + n) {
                appendHexPair(bt[k], stringbuffer)
            }
            return stringbuffer.toString()
        }

        private fun appendHexPair(bt: Byte, stringbuffer: StringBuffer) {
            // Masking with 0xf0 drops the sign extension from toInt. For byte 0xA5 (-91), 0xA0
            // shifts to 10, giving 'a', and the low nibble gives '5', so "a5" is appended.
            val c0 = hexDigits[(bt.toInt() and 0xf0).shr(4)]
            val c1 = hexDigits[bt.and(0x0f.toByte()).toInt()]
            stringbuffer.append(c0)
            stringbuffer.append(c1)
        }
    }
}
