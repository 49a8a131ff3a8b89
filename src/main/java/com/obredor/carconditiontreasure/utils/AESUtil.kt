/*
 * Keeps a fixed key and IV as string constants and builds a new cipher from them on each decrypt
 * call.
 */
package com.obredor.carconditiontreasure.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Decrypts the video feed: Base64 text of AES/CBC/PKCS5Padding cipher bytes, UTF-8 plain text. */
object AESUtil {
    /**
     * Each is 16 bytes in UTF-8, which makes this AES-128 with an IV of the 16-byte CBC block
     * size.
     */
    private const val KEY = "ckbVideoFeedKey1"
    private const val IV = "ckbVideoFeedIv01"

    fun decrypt(cipherText: String?): String? {
        // Null input gives null. Malformed Base64 or bad padding throws instead of returning null.
        if (cipherText == null) return null
        // A new Cipher is made on each call because Cipher instances are not thread-safe.
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
        return String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
