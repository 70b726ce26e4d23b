/*
 * Drives the launch and account flows through real screens against a StandInServer owned by
 * AppDriver. Helpers place a user straight in the server's map and, when a test needs to start
 * logged in, put a token and account into UserManager as a login would. Each test taps and types
 * through the driver, then checks the next screen started, toasts, and the server's users and
 * tokens. The server is closed after every test.
 */
package com.peldavex.ai

import android.app.Activity
import android.webkit.WebView
import android.widget.CheckBox
import app.resources.R
import com.peldavex.ai.common.activity.BrowserActivity
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.activity.AccountCancelActivity
import com.peldavex.ai.ui.activity.AccountManagementActivity
import com.peldavex.ai.ui.activity.HomeActivity
import com.peldavex.ai.ui.activity.LoginActivity
import com.peldavex.ai.ui.activity.RegisterActivity
import com.peldavex.ai.ui.activity.SettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StandInServer

/** The start and the account jobs (B1-B6, B9), each driven through its screen. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    private val driver = AppDriver()
    private val server = driver.server
    private val email = "ann@example.com"

    @After
    fun stop() = server.close()

    /**
     * Always the same user, id 7 with password abc123 and nickname Ann, written straight into the
     * server's users map.
     */
    private fun user(): StandInServer.User =
        StandInServer.User("7", email, "abc123", "Ann").also { server.users[it.id] = it }

    /**
     * Issues a real server token, so later screen calls are accepted, and stores it with the email
     * in UserManager.
     */
    private fun loggedIn(): StandInServer.User = user().also {
        UserManager.setToken(server.newToken(it))
        UserManager.account = email
    }

    /**
     * Reified so the intent can name the activity class; the result is cast to that class.
     */
    private inline fun <reified A : Activity> open(): A =
        driver.open(android.content.Intent(driver.app, A::class.java)) as A

    private fun check(screen: Activity) {
        // The forms in these flows are submitted with this checkbox ticked.
        screen.findViewById<CheckBox>(R.id.cbCheckbox).isChecked = true
    }

    /** Types the mailed code and the new password on the register screen, and submits. */
    private fun fillRegister(screen: Activity, code: String?, password: String) {
        // Tapping the countdown asks the server to mail a code for the entered email.
        driver.tap(screen, R.id.cvResetCountdown)
        // A null code means the one the server issued for this email.
        driver.type(screen, R.id.etCode, code ?: server.captchaFor(email)!!)
        driver.type(screen, R.id.etPassword, password)
        driver.type(screen, R.id.etReconfirm, password)
        check(screen)
        driver.tap(screen, R.id.btnCommit)
    }

    @Test
    fun startsToLoginWhenLoggedOutAndToHomeWithTheUserWhenLoggedIn() {
        // With no token the app starts on login; once a token is stored the same launch lands on
        // home.
        assertTrue(driver.launch() is LoginActivity)
        loggedIn()
        val home = driver.launch()
        assertTrue(home is HomeActivity)
        driver.tab(home, "Mine")
        // The Mine tab shows the nickname, and UserManager has stored it as well.
        assertTrue(driver.texts(home).contains("Ann"))
        assertEquals("Ann", UserManager.nickname)
    }

    @Test
    fun logsInWithEmailAndPasswordAndRefusesAWrongPassword() {
        val user = user()
        val login = driver.launch()
        driver.type(login, R.id.etEmail, email)
        driver.type(login, R.id.etPassword, "wrong1")
        check(login)
        driver.tap(login, R.id.btnCommit)
        assertEquals("wrong email or password", ShadowToast.getTextOfLatestToast())
        // A refused login starts no activity.
        assertNull(shadowOf(driver.app).nextStartedActivity)

        // The second attempt is made only after 3.2 s of clock have passed.
        driver.settle(3200)
        driver.type(login, R.id.etPassword, "abc123")
        driver.tap(login, R.id.btnCommit)
        assertTrue(driver.next() is HomeActivity)
        // The token now held by UserManager maps to this user's id on the server.
        assertEquals(user.id, server.tokens[UserManager.getToken()])
    }

    @Test
    fun opensTheUserAgreementFromTheServersConfig() {
        val login = driver.launch()
        driver.tap(login, R.id.tvUserAgreement)
        val browser = driver.next()
        assertTrue(browser is BrowserActivity)
        val page = shadowOf(browser.findViewById<WebView>(R.id.wv_browser_view)).lastLoadedUrl
        // The agreement page is the server's base URL plus the page path.
        assertEquals(server.url + "page/user_agreement", page)
    }

    @Test
    fun registersWithTheMailedCodeOnly() {
        val register = open<RegisterActivity>()
        driver.type(register, R.id.etEmail, email)
        fillRegister(register, "000000", "abc123")
        assertEquals("wrong code", ShadowToast.getTextOfLatestToast())
        // A wrong code creates no user.
        assertNull(server.userByEmail(email))

        driver.settle(3200)
        fillRegister(register, null, "abc123")
        assertTrue(driver.next() is HomeActivity)
        // The token stored after registering belongs to the user the server just created.
        assertEquals(server.userByEmail(email)!!.id, server.tokens[UserManager.getToken()])
    }

    @Test
    fun changesThePasswordFromAccountManagement() {
        val user = loggedIn()
        val account = open<AccountManagementActivity>()
        assertTrue(driver.texts(account).contains(email))
        driver.tap(account, R.id.sbPassword)
        val form = driver.next()
        assertTrue(form is RegisterActivity)
        // The password change reuses the register form with the account's email already filled in.
        assertEquals(email, form.findViewById<android.widget.EditText>(R.id.etEmail).text.toString())
        fillRegister(form, null, "new456")
        assertTrue(driver.next() is HomeActivity)
        // The server updated the same user object that the test holds.
        assertEquals("new456", user.password)
    }

    @Test
    fun deletesTheAccountAfterTheWarning() {
        val user = loggedIn()
        val screen = open<AccountCancelActivity>()
        driver.tap(screen, R.id.tv_btn_cancel_account)
        // Deleting needs the warning dialog's confirm button.
        driver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm))
        assertNull(server.users[user.id])
        assertTrue(driver.next() is LoginActivity)
        // Deleting the account removes the user, returns to login and clears the token to an empty
        // string.
        assertEquals("", UserManager.getToken())
    }

    @Test
    fun logsOutFromTheSettings() {
        loggedIn()
        val token = UserManager.getToken()
        val settings = open<SettingActivity>()
        driver.tap(settings, R.id.sb_setting_setting_exit)
        // Logging out revokes the token on the server, not only in the app.
        assertNull(server.tokens[token])
        assertTrue(driver.next() is LoginActivity)
        assertEquals("", UserManager.getToken())
    }

    @Test
    fun anExpiredTokenLeadsBackToLogin() {
        user()
        UserManager.setToken("expired")
        // Any stored token lets the app start on home; only the server's rejection of the unknown
        // token then sends it back to login and clears the token.
        assertTrue(driver.launch() is HomeActivity)
        assertTrue(driver.next() is LoginActivity)
        assertEquals("", UserManager.getToken())
    }
}
