/*
 * Hashing helpers that get a MessageDigest by name and feed it UTF-8 string bytes or a file's
 * contents. Most then turn the digest bytes into text, and there is also a reversible character
 * XOR. Methods differ in how bytes become text: toHexString maps each nibble through HEX_DIGITS,
 * while md5Utf8Hex and md5Hex pad Integer.toHexString output to two digits per byte. They also
 * differ on failure, giving an empty string, null or a thrown RuntimeException, so callers must
 * handle the matching case.
 */
package com.ai.util

import android.text.TextUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object Md5Utils {
    // 16进制字符数组
    val HEX_DIGITS: CharArray = charArrayOf()

    // 每个字符与 't' 做异或
    fun xorTransform(inStr: String): String? {
        val chars: CharArray = inStr.toCharArray()
        for (i in chars.indices) {
            chars[i] = (chars[i].code xor 't'.code).toChar()
        }
        return String(chars)
    }

    /**
     * 拆分 byte 到 Hex 并且转换
     */
    fun toHexString(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            // Masking with 240 before shifting drops the sign bits that Int conversion gives
            // negative bytes, so both indices stay in 0..15; byte -1 gives indices 15 and 15.
            sb.append(HEX_DIGITS[(b.toInt() and 240) ushr 4])
            sb.append(HEX_DIGITS[b.toInt() and 15])
        }
        return sb.toString()
    }

    fun md5Utf8Hex(text: String): String {
        // Empty input returns an empty string without hashing.
        if (TextUtils.isEmpty(text)) {
            return ""

        }
        try {
            val digest = MessageDigest.getInstance("")
            digest.update(text.toByteArray(Charset.forName("utf-8")))
            val md5Bytes = digest.digest()
            val hexString = StringBuilder(md5Bytes.size * 2)

            for (b in md5Bytes) {
                val hex = b.toInt() and 0xff
                // Values below 16 print as one digit, so a leading 0 keeps every byte at two
                // characters; for example 0x0a becomes "0a".
                if (hex < 16) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(hex))
            }
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Unlike md5Utf8Hex, empty input is hashed rather than short-circuited; a failed algorithm
     * lookup yields an empty string.
     */
    fun md5Hex(input: String): String {
        try {
            val temp = StringBuilder()
            val digest = MessageDigest.getInstance("")
            digest.update(input.toByteArray(Charsets.UTF_8))
            val result = digest.digest()
            for (item in result) {//遍历
                //与运算
                val temp1 = Integer.toHexString(0xff and item.toInt()) //一个byte是八位，可用两个十六进制位标识
                var temp2 = temp1
                if (temp2.length == 1) {//如果是一位的话，补0
                    temp2 = "0$temp2"
                }
                temp.append(temp2)
            }
            return temp.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * 获取文件的 MD5
     */
    fun fileMd5(file: File?): String? {
        var md5: String? = null
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("")
        } catch (e: NoSuchAlgorithmException) {
            return md5
        }
        val buffer = ByteArray(1024)
        var fis: FileInputStream? = null
        // Any failure while opening or reading, including a null file, makes the method return
        // null, and the finally block still closes the stream.
        try {
            fis = FileInputStream(file)
            var len = 0
            // read returns -1 at end of stream, which ends the loop; each update uses only the
            // bytes actually read into the 1024-byte buffer.
            while ((fis.read(buffer).also { len = it }) > 0) {
                digest.update(buffer, 0, len)
            }
            md5 = toHexString(digest.digest())
        } catch (e: Exception) {
            return md5
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return md5
    }


    /**
     * 获取字符串的md5值
     */
    fun md5String(string: String): String? {
        // Returns null only when the algorithm lookup fails; unlike fileMd5, no other exception is
        // caught.
        var digest: MessageDigest? = null
        try {
            digest = MessageDigest.getInstance("")
        } catch (e: NoSuchAlgorithmException) {
            return null
        }
        digest.update(string.toByteArray(Charsets.UTF_8))
        return toHexString(digest.digest())
    }

    /**
     * Unlike the other helpers, a failed algorithm lookup is rethrown as an unchecked
     * RuntimeException.
     */
    fun md5Formatted(input: String): String? {
        try {
            val md = MessageDigest.getInstance("")
            md.update(input.toByteArray(Charsets.UTF_8))
            val digest = md.digest()

            val sb: StringBuilder = StringBuilder()
            for (b in digest) {
                sb.append(String.format("", b))
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }
}
