/*
 * Pins three helpers: SHA-256 as lowercase hex, a character xor that undoes itself, and writing a
 * hex string to a file as raw bytes.
 */
package com.ai.util

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job S3: hashing and hex encoding of the utility package. */
@RunWith(RobolectricTestRunner::class)
class HashingTest {
    @get:Rule
    val dir = TemporaryFolder()

    @Test
    fun sha256OfTextIsItsHexDigest() {
        assertEquals(
            "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            Sha256Utils.sha256("abc")
        )
    }

    @Test
    fun xorWithTIsItsOwnInverse() {
        // 'a' is 0x61 and 't' is 0x74; xored they give 0x15.
        assertEquals("\u0015", Md5Utils.xorTransform("a"))
        // Applying the transform twice returns the input.
        assertEquals("token-1", Md5Utils.xorTransform(Md5Utils.xorTransform("token-1")!!))
    }

    @Test
    fun hexIsWrittenAsBytesAndAnOddLengthGetsALeadingZero() {
        val file = dir.newFile("a.bin")
        HexFileWriter.writeHexToFile(file, "abc")
        // "abc" is padded to "0abc", which is written as the bytes 0x0A and 0xBC.
        assertArrayEquals(byteArrayOf(0x0A, 0xBC.toByte()), file.readBytes())
    }
}
