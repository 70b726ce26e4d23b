package com.peldavex.ai.social

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.R
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.ui.activity.ImageCropActivity
import com.peldavex.ai.ui.activity.IntimacyExplainActivity
import com.peldavex.ai.ui.activity.MomentBGActivity
import com.peldavex.base.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.social

/** The moments jobs (J1-J12), each driven through its screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MomentsTest {

    private val social = SocialDriver()
    private val driver = social.driver
    private val server = social.server

    @After
    fun stop() = server.close()

    @Test
    fun previewsPicturesPagedFromTheTappedOneAndClosesOnATap() {
        ImagePreviewActivity.start(driver.app, listOf("a.png", "b.png", "c.png"), 1)
        val preview = driver.next()
        val indicator = preview.findViewById<TextView>(R.id.tv_image_preview_indicator)
        assertEquals("2/3", indicator.text.toString())
        val pager = preview.findViewById<ViewPager2>(R.id.vp_image_preview_pager)
        pager.currentItem = 2
        driver.settle()
        assertEquals("3/3", indicator.text.toString())
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun setsTheCoverToAPictureChosenFromTheGallery() {
        val user = social.login()
        val picture = social.picture("cover.png")
        social.gallery(picture)
        val screen = driver.open(Intent(driver.app, MomentBGActivity::class.java))
        driver.tap(screen, R.id.tv_moment_bg_change)
        social.forResult(screen) { picker ->
            val grid = picker.findViewById<RecyclerView>(R.id.rv_image_select_list)
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals("Done (1/1)", picker.findViewById<TextView>(R.id.tv_image_select_confirm).text.toString())
            driver.tap(picker, R.id.tv_image_select_confirm)
        }
        social.waitFor { server.social.covers[user.id] != null }
        val cover = server.social.covers[user.id]!!
        assertArrayEquals(picture.readBytes(), server.fileAt(cover))
    }

    @Test
    fun cropsAPictureToItsCentredSquareAndReportsOneItCannotRead() {
        val host = driver.open(Intent(driver.app, IntimacyExplainActivity::class.java)) as ActivityLauncher
        var cropped: File? = null
        var error: String? = null
        val listener = object : ImageCropActivity.OnCropListener {
            override fun onSucceed(fileUri: Uri, fileName: String, file: File?) { cropped = file }
            override fun onError(details: String) { error = details }
        }
        ImageCropActivity.start(host, imageFile = social.picture("wide.png", 40, 20), cropType = "1", listener = listener)
        social.forResult(host) { crop ->
            social.waitFor { crop.findViewById<ImageView>(R.id.iv_image_crop_image).drawable != null }
            driver.tap(crop, R.id.tv_image_crop_confirm)
            social.waitFor { crop.isFinishing }
        }
        val square = BitmapFactory.decodeFile(cropped!!.path)
        assertEquals(20 to 20, square.width to square.height)

        ImageCropActivity.start(host, imageFile = File("missing.png"), listener = listener)
        social.forResult(host) { crop -> social.waitFor { crop.isFinishing } }
        assertEquals(driver.app.getString(R.string.image_crop_error), error)
    }
}
