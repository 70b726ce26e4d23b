/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters, or null if
 * hashing throws.
 */
package com.ai.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Sha256Utils {

    // 计算指定输入的SHA-256哈希值
    fun sha256(input: String): String? {
        try {
            // 创建SHA-256消息摘要实例
            val digest = MessageDigest.getInstance("SHA-256");

            // 计算哈希值
            val hashBytes = digest.digest(input.toByteArray());

            // 将哈希值转换为十六进制字符串
            return hashBytes.joinToString("") { toHexString(it) };
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace();
        } catch (e: Exception) {
            e.printStackTrace();
        }
        return null;
    }

    // 辅助方法：将字节转换为十六进制字符串
    private fun toHexString(b: Byte): CharSequence {
        // Formatting a Byte with %02x treats it as unsigned, so -1 becomes "ff" and 10 becomes
        // "0a".
        return java.lang.String.format("%02x", b);
    }
}
