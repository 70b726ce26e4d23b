package com.peldavex.ai.ui.dialog

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.popup.MenuPopup
import base.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job S15: the dialog and popup kit on BaseDialog. */
@RunWith(RobolectricTestRunner::class)
class DialogKitTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun messageDialogConfirmReachesTheListenerAndCloses() {
        var confirmed: BaseDialog? = null
        val builder = MessageDialog.Builder(activity)
            .setTitle("Delete this role?")
            .setMessage("It can't be undone")
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    confirmed = dialog
                }
            })
        builder.show()
        val dialog = builder.getDialog()!!
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_ui_confirm)!!.performClick()
        idle()
        assertSame(dialog, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutAutoDismissCancelIsReportedAndTheDialogStays() {
        var cancelled = false
        val builder = MessageDialog.Builder(activity)
            .setMessage("Keep the draft?")
            .setListener(object : MessageDialog.OnButtonClickListener {
                override fun onConfirm(dialog: BaseDialog?) {}
                override fun onCancel(dialog: BaseDialog?) {
                    cancelled = true
                }
            })
        builder.setAutoDismiss(false)
        builder.show()
        builder.getDialog()!!.findViewById<View>(R.id.tv_ui_cancel)!!.performClick()
        idle()
        assertTrue(cancelled)
        assertTrue(builder.getDialog()!!.isShowing)
    }

    @Test
    fun menuPopupReportsTheTappedItemsTextAndCloses() {
        val anchor = View(activity)
        activity.setContentView(anchor)
        var picked: Pair<Int, String>? = null
        val popup = MenuPopup.Popup(activity).setListener(MenuPopup.Listener<String> { _, position, value ->
            picked = position to value
        })
        popup.showAsDropDown(anchor)
        idle()
        val list = popup.getDialog()!!.findViewById<RecyclerView>(R.id.rvList)!!
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(1 to activity.getString(R.string.menu_create_group), picked)
        assertFalse(popup.getDialog()!!.isShowing)
    }
}
