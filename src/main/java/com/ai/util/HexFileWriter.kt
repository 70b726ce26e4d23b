/*
 * Turns hexadecimal or Base64 text into bytes and writes them to a file. writeHexToFile uses
 * hexToBytes, then writeBytesToFile. IO failures are only printed, not thrown.
 */
package com.ai.util

import android.util.Base64
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object HexFileWriter {
    // 十六进制字符串转字节数组
    fun hexToBytes(hexString: String): ByteArray {
        return try {
            val length = hexString.length
            // Odd-length input gets a leading '0', e.g. "abc" becomes "0abc", giving bytes 0x0A
            // and 0xBC.
            if (length % 2 != 0) return hexToBytes("0$hexString")
            val bytes = ByteArray(length / 2)
            for (i in 0 until length step 2) {
                // 十六进制两个字符代表一个字节
                bytes[i / 2] = ((Character.digit(hexString[i], 16) shl 4)
                        + Character.digit(hexString[i + 1], 16)).toByte()
            }
            bytes
        } catch (e: Exception) {
            // On failure the exception is reported and an empty array returned, so writeHexToFile
            // then writes an empty file.
            CrashReport.postCatchedException(e)
            byteArrayOf()
        }
    }

    // 使用Base64写文件
    fun writeBase64ToFile(file: File, hexString: String?) {
        // Decoding sits outside the try, so a decode error is not caught by the IOException
        // handler.
        val audioData: ByteArray = Base64.decode(hexString, Base64.DEFAULT)
        try {
            FileOutputStream(file).use { fos ->
                fos.write(audioData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 十六进制字符串写入文件
    fun writeHexToFile(file: File, hexString: String) {
        val audioData: ByteArray = hexToBytes(hexString)
        writeBytesToFile(file, audioData)
    }

    // 通用字节数组写入文件
    fun writeBytesToFile(file: File, audioData: ByteArray): File {
        try {
            // Opening the stream replaces any existing content of the file.
            FileOutputStream(file).use { fos ->
                fos.write(audioData)
                fos.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The same file is returned whether or not the write succeeded.
        return file
    }
}
