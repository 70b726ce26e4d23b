/*
 * Drives AddSoundActivity as Ann, with the voice model passed in an AddSoundBean under "data_in".
 * Model "1" lists system voices, and two selected ones come back in the "data_out" result with
 * their weights. Model "4" lists custom voices, which tapping lets the user rename or delete.
 * Those changes are checked against the timbres in the StandInServer's roleState. Rows are reached
 * by scrolling to a position and settling before their view holders are fetched.
 */
package com.peldavex.ai.roles

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.ui.activity.AddSoundActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Timbre
import server.roleState

/** Voices: mixing system voices (C7) and managing custom ones (C8). */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {

    private val world = RoleWorld()
    private val driver = world.driver
    private val server = world.server
    /**
     * Ann is registered and logged in while the test instance is built, so every test runs as user
     * 7.
     */
    private val ann = world.user("7", "Ann").also { world.login(it) }

    @After
    fun stop() = server.close()

    /**
     * The model string decides which voice list the screen shows; these tests use "1" and "4".
     */
    private fun open(model: String): AddSoundActivity =
        driver.open(Intent(driver.app, AddSoundActivity::class.java).putExtra("data_in", AddSoundBean(timberModel = model))) as AddSoundActivity

    /**
     * Scrolls to the row and settles 50 ms so its view holder exists before the child view is
     * tapped.
     */
    private fun tapChild(screen: AddSoundActivity, position: Int, id: Int) {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.scrollToPosition(position)
        driver.settle(50)
        driver.tap(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id))
    }

    @Test
    fun mixesTwoSystemVoicesWithWeightsSummingToAHundred() {
        val screen = open("1")
        tapChild(screen, 0, R.id.ivSelected)
        // Rows 0 and 2 are selected; their names come back as "Warm" and "Deep".
        tapChild(screen, 2, R.id.ivSelected)
        driver.tap(screen.findViewById<View>(R.id.tv_btn_confirm))
        val bean = shadowOf(screen).resultIntent.getParcelableExtra<AddSoundBean>("data_out")!!
        assertEquals("1", bean.timberModel)
        assertEquals(listOf("Warm", "Deep"), bean.systemTimbres!!.map { it.name })
        // Each weight is a string parsed to an int, and the weights of the two mixed voices must
        // add up to exactly 100.
        assertEquals(100, bean.timberWeights!!.sumOf { it.weight!!.toInt() })
    }

    @Test
    fun renamesAndDeletesACustomVoice() {
        // The custom voice takes the next id from the shared counter, so it cannot clash with
        // other roleState ids.
        val id = server.roleState.ids.incrementAndGet()
        // The voice is owned by Ann and has an 8-byte file stored on the server.
        server.roleState.timbres += Timbre(id, "My voice", "", emptyList(), "", ann.id, server.file("voice/$id.wav", ByteArray(8)))
        val screen = open("4")
        assertTrue(driver.texts(screen).contains("My voice"))

        // Tapping a custom voice's selector opens a dialog with rename (tvCopy) and delete rows.
        tapChild(screen, 0, R.id.ivSelected)
        driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCopy))
        // The rename prompt is an appcompat AlertDialog holding a name field.
        val rename = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        rename.findViewById<EditText>(R.id.edtName)!!.setText("Evening voice")
        driver.tap(rename.getButton(AlertDialog.BUTTON_POSITIVE))
        // The new name is saved on the server and shown in the list.
        assertEquals("Evening voice", server.roleState.timbres.single { it.id == id }.name)
        assertTrue(driver.texts(screen).contains("Evening voice"))

        // Tapping again opens the menu, where delete asks for confirmation before the voice is
        // removed from the server.
        tapChild(screen, 0, R.id.ivSelected)
        driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDelete))
        driver.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm))
        assertTrue(server.roleState.timbres.none { it.id == id })
    }
}
