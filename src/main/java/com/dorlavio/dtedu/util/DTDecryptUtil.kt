package com.dorlavio.dtedu.util

import java.io.File
import javax.crypto.Cipher

/**
 * Book files may come encrypted: such a file starts with MAGIC, then the IV and the data in
 * DTyptUtil's cipher. Any other file is plain and returned as it is.
 */
class DTDecryptUtil {

    fun decryptOrReturnFileForByte(path: String): ByteArray {
        val bytes = File(path).readBytes()
        val head = MAGIC.size + 16
        if (bytes.size < head || !bytes.copyOf(MAGIC.size).contentEquals(MAGIC)) {
            return bytes
        }
        return DTyptUtil.cipher(Cipher.DECRYPT_MODE, bytes.copyOfRange(MAGIC.size, head))
            .doFinal(bytes, head, bytes.size - head)
    }

    companion object {
        @JvmField
        val MAGIC = "DTENC1".toByteArray()
    }
}
