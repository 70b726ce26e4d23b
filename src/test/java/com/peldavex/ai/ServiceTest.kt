/*
 * Checks the report, feedback and about screens. Each is opened straight from an intent, its
 * fields are filled and its button tapped, and then the test reads what the server stored. Reports
 * and feedback come back from server.service as maps of field names. A report picture is set
 * directly on the grid adapter, not through a picker, and its bytes are compared with the uploaded
 * file the report names.
 */
package com.peldavex.ai

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import adapter.NineGridAdapter
import app.resources.R
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.AboutActivity
import com.peldavex.ai.ui.activity.FeedbackActivity
import com.peldavex.ai.ui.activity.ReportActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import server.service
import java.io.File

/** Report, feedback, about and upload (Q1-Q3, Q7), each driven through its screen. */
@RunWith(RobolectricTestRunner::class)
class ServiceTest {

    private val driver = AppDriver()
    private val server = driver.server

    @After
    fun stop() = server.close()

    /**
     * Registers user 7 and sets her token, so the screens' requests carry this session.
     */
    private fun loggedIn(): StandInServer.User =
        StandInServer.User("7", "ann@example.com", "abc123", "Ann").also {
            server.users[it.id] = it
            UserManager.setToken(server.newToken(it))
        }

    /**
     * Opens through the driver, which also follows any screen that the opened one hands over to.
     */
    private fun open(intent: Intent): Activity = driver.open(intent)

    @Test
    fun reportsARoleWithAReasonAndAPictureAndAGroupThroughItsOwnPath() {
        loggedIn()
        // Three known bytes, so the upload can be compared byte for byte later.
        val picture = File(driver.app.cacheDir, "proof.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = open(Intent(driver.app, ReportActivity::class.java).putExtra("id", "5"))
        driver.type(screen, R.id.edt_content, "rude replies")
        (screen.findViewById<RecyclerView>(R.id.rv_grid_view).adapter as NineGridAdapter).setItems(mutableListOf(picture.path))
        driver.tap(screen, R.id.tv_btn_submit)
        // A longer settle, because the picture is uploaded before the report is sent.
        driver.settle(1500)

        val report = server.service.reports.single()
        // An id with no type goes to the ai report path, and the report type is Spam when none was
        // chosen.
        assertEquals("ai/userReport", report["path"])
        assertEquals("5", report["target"])
        assertEquals("Spam", report["report_type"])
        assertEquals("rude replies", report["content"])
        // The picture went up first; the report names the upload, which serves the same bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3), server.fileAt(server.service.uploads.getValue(report["image_ids"]!!)))
        assertTrue(screen.isFinishing)

        // Type "2" marks a group, which must be reported on the plot path, here with no content
        // and no picture.
        val group = open(Intent(driver.app, ReportActivity::class.java).putExtra("id", "9").putExtra("type", "2"))
        driver.tap(group, R.id.tv_btn_submit)
        assertEquals("plot/userReport" to "9", server.service.reports.last().let { it["path"] to it["target"] })
    }

    @Test
    fun sendsFeedbackWithAContactAndRefusesAnEmptyOne() {
        val user = loggedIn()
        val screen = open(Intent(driver.app, FeedbackActivity::class.java))
        // With empty fields, the tap must send nothing.
        driver.tap(screen, R.id.btnCommit)
        assertTrue(server.service.feedback.isEmpty())

        driver.type(screen, R.id.edtContent, "Please add dark mode")
        driver.type(screen, R.id.edtContact, "ann@example.com")
        driver.tap(screen, R.id.btnCommit)
        val sent = server.service.feedback.single()
        // The contact field reaches the server as link_account.
        assertEquals("Please add dark mode" to "ann@example.com", sent["content"] to sent["link_account"])
        // The server tells the user it arrived, among their system notices.
        assertEquals("Feedback received", server.service.notices.getValue(user.id).first()["title"])
    }

    @Test
    fun aboutOffersTheNewerVersionAndOpensItsDownload() {
        loggedIn()
        val screen = open(Intent(driver.app, AboutActivity::class.java))
        // The update item offers a newer version in a dialog; its update button must open the
        // download link.
        driver.tap(screen, R.id.itemUpdate)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        driver.tap(dialog.findViewById(R.id.tv_update_update))
        val opened = shadowOf(driver.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The link must end in the download path of the version the server offers.
        assertTrue(opened.dataString!!.endsWith("download/app-2"))
    }
}
