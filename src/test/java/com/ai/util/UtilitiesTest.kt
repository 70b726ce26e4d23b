/*
 * Runs the utility package's public calls under Robolectric with AppApplication, one test per
 * area: dates and durations, unique file names, bitmap transforms, HEIC URLs, pinyin grouping,
 * then clipboard, sizes and string extensions. Expected texts are partly literals and partly
 * looked up from string resources.
 */
package com.ai.util

import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.file.FileUtil
import app.image.loader.ImageLoader
import app.image.transform.DimTransformation
import app.resources.R
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.peldavex.ai.app.AppApplication
import com.peldavex.ai.extendedfunction.highlightKeywords
import com.peldavex.ai.extendedfunction.parseLeadingInt
import com.peldavex.ai.extendedfunction.stripBrackets
import com.peldavex.ai.extendedfunction.stripParentheses
import android.text.style.ForegroundColorSpan
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Jobs S1, S4, S5, S6 and S7: the utility package's public calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class UtilitiesTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * A getter, so each use reads the current application from Robolectric.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun relativeDatesAndDurations() {
        val now = System.currentTimeMillis()
        assertEquals("5 min ago", DateTimeUtil.formatRelativeTime(now - 5 * 60_000))
        // Noon of the previous calendar day, whatever the current time, so the value never falls
        // on today or two days back.
        val yesterdayNoon = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis
        assertEquals("Yesterday", DateTimeUtil.formatRelativeTime(yesterdayNoon))
        assertEquals(context.getString(R.string.today), DateTimeUtil.formatRelativeDay(now))
        assertEquals(context.getString(R.string.yesterday), DateTimeUtil.formatRelativeDay(yesterdayNoon))
        // 3725 s is 1 h, 2 min and 5 s, written with prime marks.
        assertEquals("1′2′5′′", DateTimeUtil.formatPrimeDuration(3725))
        // parseTime returns epoch millis, read back here in a second pattern to check the date
        // part.
        val parsed = DateTimeUtil.parseTime("2024-03-05 08:09", "yyyy-MM-dd HH:mm")
        assertEquals("2024/03/05", DateTimeUtil.formatWithPattern(java.util.Date(parsed), "yyyy/MM/dd"))
        assertTrue(DateTimeUtil.isSameDay(now))
        assertFalse(DateTimeUtil.isSameDay(yesterdayNoon))
    }

    @Test
    fun fileNamesAreMadeUniqueAndDoubledExtensionsFixed() {
        val out = dir.root
        assertEquals("a.png", FileUtil.createUniqueFile("a.png", out)!!.name)
        // Each call creates the file it names, so the next call finds it and numbers the name:
        // a(1), then a(2).
        assertEquals("a(1).png", FileUtil.createUniqueFile("a.png", out)!!.name)
        assertEquals("a(2).png", FileUtil.createUniqueFile("a.png", out)!!.name)

        val doubled = File(out, "x.webp.jpg").apply { writeText("not really a picture") }
        // "x.webp.jpg" is renamed to "x.jpg" although its content is no picture, and the empty
        // second value means no message.
        assertEquals(File(out, "x.jpg").absolutePath to "", FileUtil.fixImageFileExtension(doubled.path))
        // A file that does not exist gives the utils_file_exist message as the second value.
        assertEquals(context.getString(R.string.utils_file_exist), FileUtil.fixImageFileExtension(File(out, "none.jpg").path).second)
    }

    @Test
    fun bitmapsAreRotatedDimmedAndBlurred() {
        // Turning 90 degrees swaps the sides: 40×10 becomes 10×40.
        val rotated = ImageUtils.rotateBitmap(Bitmap.createBitmap(40, 10, Bitmap.Config.ARGB_8888), 90)
        assertEquals(10, rotated.width)
        assertEquals(40, rotated.height)

        val pool = BitmapPoolAdapter()
        val source = BitmapResource.obtain(Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888), pool)!!
        val dimmed = DimTransformation(10, 6).transform(context, source, 120, 60).get()
        // 120×60 shrunk by the second argument, 6, gives 20×10.
        assertEquals(20, dimmed.width)
        assertEquals(10, dimmed.height)

        // A black 9×9 square with one white pixel in the centre, so the blur's spread can be
        // measured.
        val dot = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            setPixel(4, 4, Color.WHITE)
        }
        val blurred = BitmapBlur.fastBlur(dot, 2, true)
        // The centre dims but stays above black, and its left neighbour picks up brightness.
        assertTrue(Color.red(blurred.getPixel(4, 4)) in 1..254)
        assertTrue(Color.red(blurred.getPixel(3, 4)) > 0)
    }

    @Test
    fun heicSourcesAreRewrittenToJpeg() {
        // The extension is matched regardless of case for a URL, while a File is not treated as a
        // HEIC source even with that extension.
        assertTrue(ImageLoader.isHeicSource("https://x/a.HEIC"))
        assertFalse(ImageLoader.isHeicSource(File("a.heic")))
        assertEquals("https://x/a.heic?x-oss-process=image/format,jpg", ImageLoader.convertHeicSource("https://x/a.heic"))
        // The conversion is appended with '&' when the URL already has a query and with '?'
        // otherwise.
        assertEquals("https://x/a.heic?v=2&x-oss-process=image/format,jpg", ImageLoader.convertHeicSource("https://x/a.heic?v=2"))
        // A trailing "heic" after a style path is removed instead of adding the conversion.
        assertEquals("https://x/style/w1080", ImageLoader.convertHeicSource("https://x/style/w1080heic"))
        assertEquals("https://x/a.png", ImageLoader.resolveImageUrl(context, "https://x/a.png"))
    }

    @Test
    fun namesAreGroupedByThePinyinOfTheirFirstLetter() {
        // runBlocking waits for the suspending call; Latin names group by their own first letter
        // in upper case, Chinese names by the first letter of their pinyin, and anything else
        // under '#'.
        val groups = runBlocking { PinyinGrouper.groupByFirstLetter(listOf("张三", "李四", "zoe", "Bob", "123", "赵六")) }
        // Inside Z, "zoe" comes first and 张三 (zhang) precedes 赵六 (zhao); map equality ignores key
        // order.
        assertEquals(mapOf('Z' to listOf("zoe", "张三", "赵六"), 'L' to listOf("李四"), 'B' to listOf("Bob"), '#' to listOf("123")), groups)
    }

    @Test
    fun clipboardSizesAndStrings() {
        ClipboardUtils.copyToClipboardQuietly(context, "uid-42")
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("uid-42", clipboard.primaryClip!!.getItemAt(0).text.toString())
        // 1536 bytes is 1.5 KB, written with two decimals.
        assertEquals("1.50KB", DownloadUtils.formatSize(1536))
        assertEquals("5.00MB", DownloadUtils.formatSize(5L * 1024 * 1024))

        // Reads the digits before the first non-digit; text without a leading number gives the
        // default, here 7.
        assertEquals(3, "3.5期".parseLeadingInt())
        assertEquals(7, "abc".parseLeadingInt(7))
        // Removes the parenthesised part together with its contents.
        assertEquals("香港-中国", "香港-中国(0.105)".stripParentheses())
        assertEquals("xy", "x[1]y(2)".stripBrackets())
        val spans = "aaa ab".highlightKeywords(context, listOf("a", ""))
            .getSpans(0, 6, ForegroundColorSpan::class.java)
        // Each of the four 'a's in "aaa ab" gets its own span, and the empty keyword adds none.
        assertEquals(4, spans.size)
    }
}
