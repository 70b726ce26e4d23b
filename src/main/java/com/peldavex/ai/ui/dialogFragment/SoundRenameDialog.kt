package com.peldavex.ai.ui.dialogFragment

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.resources.R
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.toast.Toaster
import com.peldavex.ai.http.api.CustomSoundRenameApi
import com.peldavex.ai.http.model.HttpData

/**
 * Asks a new name for one of the user's custom voices (setSoundId), renames it on the server and
 * then tells the listener the new name. An empty name renames nothing.
 */
class SoundRenameDialog : DialogFragment() {

    interface OnRenameListener {
        fun onRename(name: String)
    }

    private var soundId: String? = null
    private var listener: OnRenameListener? = null

    fun setSoundId(id: String?): SoundRenameDialog {
        soundId = id
        return this
    }

    fun setRenameListener(listener: OnRenameListener): SoundRenameDialog {
        this.listener = listener
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { id = R.id.edtName }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.sound_rename_title)
            .setView(input)
            .setNegativeButton(R.string.common_cancel, null)
            .setPositiveButton(R.string.common_confirm) { _, _ -> rename(input.text.toString().trim()) }
            .create()
    }

    private fun rename(name: String) {
        if (name.isEmpty()) return
        val listener = listener
        // The request is tied to the activity: this dialog is gone by the time it answers.
        val owner = requireActivity()
        EasyHttp.post(owner)
            .api(CustomSoundRenameApi().setName(name).setTimbreId(soundId))
            .request(object : OnHttpListener<HttpData<Any?>> {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    if (result.isSuccess()) listener?.onRename(name) else Toaster.show(result.getMessage())
                }

                override fun onHttpFail(throwable: Throwable) {
                    Toaster.show(throwable.message)
                }
            })
    }

    companion object {
        fun newInstance(): SoundRenameDialog = SoundRenameDialog()
    }
}
