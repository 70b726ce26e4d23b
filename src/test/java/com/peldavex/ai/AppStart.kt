package com.peldavex.ai

import android.app.Activity
import android.widget.CheckBox
import app.resources.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app under Robolectric with the server stand-in. It opens the
 * launcher, then walks a new user through registering, which logs them in and lands on home.
 * Each screen's texts are printed and its picture saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val driver = AppDriver()
        var screen = driver.launch()
        show(driver, screen, "1-launcher")

        driver.tap(screen, R.id.tvRegister)
        screen = driver.next()
        val email = "new.user@example.com"
        driver.type(screen, R.id.etEmail, email)
        driver.tap(screen, R.id.cvResetCountdown)
        driver.type(screen, R.id.etCode, driver.server.captchaFor(email)!!)
        driver.type(screen, R.id.etPassword, "secret123")
        driver.type(screen, R.id.etReconfirm, "secret123")
        screen.findViewById<CheckBox>(R.id.cbCheckbox).isChecked = true
        show(driver, screen, "2-register")

        driver.tap(screen, R.id.btnCommit)
        screen = driver.next()
        show(driver, screen, "3-home")
        driver.server.close()
    }

    private fun show(driver: AppDriver, screen: Activity, name: String) {
        val file = File("target/start-$name.png")
        driver.screenshot(screen, file)
        println("== ${screen.javaClass.simpleName} ($file)")
        driver.texts(screen).forEach { println("   $it") }
    }
}
