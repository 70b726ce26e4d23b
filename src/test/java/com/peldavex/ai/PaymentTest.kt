/*
 * Checks membership, wallet and reward features by driving the mine tab and the member screen,
 * then reading the server's wallet, proofs and orders. loggedIn registers Ann and sets her token
 * before any launch. mineEntry launches home, switches to the mine tab and taps one entry; it
 * returns home so that a popup or dialog raised there can still be found. Each test then looks in
 * the newest popup, dialog, toast or started activity for what the tap produced.
 */
package com.peldavex.ai

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import adapter.NineGridAdapter
import app.resources.R
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.InviteVipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.peldavex.ai.ui.activity.MemberActivity
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import server.service
import server.walletOf
import java.io.File

/** Membership, payments, wallet and rewards (area P), each driven from the user's screens. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {

    private val driver = AppDriver()
    private val server = driver.server

    @After
    fun stop() = server.close()

    /**
     * Call this before launching, so the app starts with this user's token.
     */
    private fun loggedIn(): StandInServer.User =
        StandInServer.User("7", "ann@example.com", "abc123", "Ann").also {
            server.users[it.id] = it
            UserManager.setToken(server.newToken(it))
        }

    /** Home, on its mine tab, with the entry of that name tapped. */
    private fun mineEntry(name: String): Activity {
        val home = driver.launch()
        driver.tab(home, "Mine")
        driver.tap(home.window.decorView.withText(name)!!)
        return home
    }

    @Test
    fun theWalletShowsTheCreditsTheServerHolds() {
        val user = loggedIn()
        server.walletOf(user).credits = 35
        mineEntry("Wallet")
        // The wallet shows in a popup window, not in a new activity, so the latest popup is read.
        val popup = shadowOf(driver.app).latestPopupWindow
        assertTrue(popup.isShowing)
        // The 35 credits set on the server must appear unchanged in the popup.
        assertEquals("35", popup.contentView.findViewById<TextView>(R.id.tvNumberPermanent).text.toString())
    }

    @Test
    fun theVipActivityTakesUploadedProofs() {
        val user = loggedIn()
        mineEntry("Share for VIP days")
        val screen = driver.next() as InviteVipActivity
        assertTrue(driver.texts(screen).contains("Share and win VIP days"))

        // Without a picture there is nothing to submit.
        driver.tap(screen, R.id.tvConfirm)
        assertTrue(server.service.proofs.isEmpty())

        val shot = File(driver.app.cacheDir, "shot.png")
        // An 8x8 PNG gives the upload real image bytes without needing a picker.
        shot.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        (screen.findViewById<RecyclerView>(R.id.rvGridView).adapter as NineGridAdapter).setItems(mutableListOf(shot.path))
        driver.tap(screen, R.id.tvConfirm)
        // A longer settle, since the picture goes up before the proof is sent.
        driver.settle(2000)
        val proof = server.service.proofs.single()
        assertEquals(user.id to "1", proof["user"] to proof["activity_id"])
        // resource_id must name an upload the server holds, which ties the proof to the file sent
        // first.
        assertTrue(server.service.uploads.containsKey(proof["resource_id"]))
        assertTrue(screen.isFinishing)
    }

    /**
     * Looks for the tag in the child fragment managers of the activity's top-level fragments.
     * firstNotNullOf throws if none holds it, so a missing dialog fails the test here.
     */
    private fun Activity.dialog(tag: String): DialogFragment =
        (this as FragmentActivity).supportFragmentManager.fragments.firstNotNullOf { it.childFragmentManager.findFragmentByTag(tag) } as DialogFragment

    @Test
    fun theDailySignInCreditsOnceADayAndIsRecorded() {
        val user = loggedIn()
        val home = mineEntry("Daily sign-in")
        driver.tap(home.dialog("SignInDialog").requireView().findViewById<View>(R.id.confirm))
        // Confirming credits 10 to a wallet that held none.
        assertEquals(10, server.walletOf(user).credits)

        // Signed in today: the dialog says so, and its button only closes it.
        val again = mineEntry("Daily sign-in").dialog("SignInDialog")
        // On the second visit, the button shows the "signed" string.
        assertEquals(again.getString(R.string.signed), again.requireView().findViewById<TextView>(R.id.confirm).text.toString())
        driver.tap(again.requireView().findViewById<View>(R.id.confirm))
        // Still 10, because a second confirm on the same day adds nothing.
        assertEquals(10, server.walletOf(user).credits)

        mineEntry("Records")
        val records = driver.next()
        // The records screen must list the sign-in together with its +10 amount.
        assertTrue(driver.texts(records).containsAll(listOf("Daily sign-in", "+10")))
    }

    @Test
    fun thePlansComeFromTheServerAndAPurchaseStaysUnpaid() {
        val user = loggedIn()
        val screen = driver.open(Intent(driver.app, MemberActivity::class.java))
        screen.findViewById<View>(R.id.tvPro).performClick()
        driver.settle()
        // After the pro tab is chosen, the plans' names, prices and perks from the server must be
        // on screen.
        assertTrue(driver.texts(screen).containsAll(listOf("1 month", "$9.99", "12 months", "$79.99", "More messages a day")))
        driver.tap(screen, R.id.btnCommit)
        val dialog = ShadowDialog.getLatestDialog()
        // The confirm dialog carries the price of the first plan, $9.99.
        assertEquals("$9.99", dialog.findViewById<TextView>(R.id.tvPrice).text.toString())
        driver.tap(dialog.findViewById<View>(R.id.tvBtnConfirm))
        driver.settle()
        // With no payment made, the app shows "Not paid", and the server records neither a
        // membership nor an order.
        assertEquals("Not paid", ShadowToast.getTextOfLatestToast())
        assertFalse(server.walletOf(user).isMember())
        assertTrue(server.walletOf(user).orders.isEmpty())
    }
}
