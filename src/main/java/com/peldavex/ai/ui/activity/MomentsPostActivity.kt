/*
 * Lets the user compose a moment from text, a grid of image paths and a set of chosen contacts,
 * then publishes it. On open, a saved draft fills the text, the grid and the avatar stack. Leaving
 * with content prompts to keep or drop the draft. Sending with images goes through
 * compressAndUpload and then updateImage, which fills the shared images and imageIds fields and
 * ends in submit; text-only posts call submit directly, which sends the text, imageIds and aiIds.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.bean.ContactItemBean
import com.peldavex.ai.bean.MomentDraftBean
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.MomentsPostApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ClickGuard
import com.peldavex.ai.other.ImageCompressor
import com.peldavex.ai.other.SpaceItemDecoration
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.widget.groupavatar.StackedAvatarView
import base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport

import app.resources.R
import adapter.NineGridAdapter

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MomentsPostActivity : AppActivity() {

    /**
     * Built in initView; its items are the image paths, and callers drop null or empty entries
     * before deciding whether any images exist.
     */
    private var mNineGridAdapter: NineGridAdapter? = null

    private val tvSend: TextView by lazy { findViewById(R.id.tvSend) }
    private val etContent: EditText? by lazy { findViewById(R.id.etContent) }
    private val rvGridView: RecyclerView? by lazy { findViewById(R.id.rvGridView) }
    private val stackedAvatars: StackedAvatarView? by lazy { findViewById(R.id.stackedAvatars) }

    /**
     * Comma-joined ai_id values of the chosen contacts, sent as appointAiIds; mapNotNull
     * skips contacts without an id, so ids "a", null, "b" give "a,b".
     */
    private var aiIds: String? = ""
    /**
     * Rebuilt by updateImage on each upload run as comma-joined values, one per uploaded file, in
     * upload order.
     */
    private var images = ""
    private var imageIds = ""
    /**
     * Full contact list from the last selection, saved into the draft when the user confirms on
     * leaving.
     */
    private var aiDraftInfo: List<ContactItemBean> = mutableListOf()

    companion object {
        // A null context makes this a no-op.
        fun start(context: Context?) {
            context?.let {
                it.startActivity(Intent(it, MomentsPostActivity::class.java))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_post_moments
    }

    /**
     * Each part of the draft is applied only when present, and the image and contact parts only
     * when non-empty, so a missing draft leaves the screen untouched.
     */
    override fun initData() {

        // Restore a previously saved draft
        val draftBean: MomentDraftBean? = UserManager.getMomentDraft()

        etContent?.setText(draftBean?.content)

        draftBean?.imgs?.takeIf { it.isNotEmpty() }?.let {
            mNineGridAdapter?.items = it as MutableList<String>
        }

        draftBean?.aiList?.takeIf { it.isNotEmpty() }?.let {
            val avatarUrls: List<String?> = it.map { contact ->
                contact.head_image
            }
            aiIds=it.mapNotNull {  item ->
                item.ai_id
            }.joinToString(",")
            stackedAvatars?.setUrls(avatarUrls.filterNotNull())
        }

    }

    override fun initView() {
        setOnClickListener(tvSend)
        setOnClickListener(R.id.back,R.id.layoutRemind)

        // Passes 9, this activity twice and a background colour to the adapter; the decoration
        // spaces items by the dp_8 dimension.
        mNineGridAdapter = NineGridAdapter(this, this, 9,R.color.cr_f4f6f8)
        rvGridView?.let {
            it.setNestedScrollingEnabled(false)
            it.setAdapter(mNineGridAdapter)
            // With no item animator, grid changes are shown without animation.
            it.setItemAnimator(null)
            it.addItemDecoration(SpaceItemDecoration(resources.getDimension(R.dimen.dp_8).toInt(),true))
        }

    }

    override fun onClick(view: View) {
        // Rapid repeat clicks on the same view are dropped before any branch runs.
        if(ClickGuard.isFastClick(view)) return
        when(view.id){
            R.id.back->{
                val list = mNineGridAdapter?.items?.filter {
                    !it.isNullOrEmpty()
                }

                val string = etContent?.text.toString()

                // Only when the text is empty and every grid entry is null or empty does the
                // screen close without asking; for example text "" with items ["", null] filters
                // to an empty list and finishes at once.
                if (string.isEmpty() && list?.isEmpty() == true) {
                    finish()
                    return
                }

               // Ask whether the unfinished post should be kept as a draft
               MessageDialog.Builder(this)
                  .setTitle(getString(R.string.moments_draft_title))
                  .setCancelText(getString(R.string.common_cancel))
                  .setConfirmText(getString(R.string.common_confirm))
                  .setListener(object : MessageDialog.OnButtonClickListener {
                      // Cancel discards any stored draft as well as the current input.
                      override fun onCancel(dialog: BaseDialog?) {
                          UserManager.clearMomentDraft()
                          finish()
                      }
                      override fun onConfirm(dialog: BaseDialog?) {
                          val momentDraftBean = MomentDraftBean()
                          momentDraftBean.content = etContent?.text.toString()
                          // The draft keeps the adapter's full item list, unfiltered, together
                          // with the typed text and the selected contacts.
                          momentDraftBean.imgs = mNineGridAdapter?.items as MutableList<String>
                          momentDraftBean.aiList= aiDraftInfo.toMutableList()
                          UserManager.saveMomentDraft(momentDraftBean)
                          finish()
                      }
                  })
                  .show()
             return
            }
            R.id.tvSend->{
                val list = mNineGridAdapter?.items?.filter {
                    !it.isNullOrEmpty()
                }
                // Whitespace-only text counts as empty here, so "  " with no images shows the
                // error toast; text with no images goes straight to submit, and any images go
                // through compression first.
                if (etContent?.text?.toString()?.trim()?.isEmpty() == true && list?.isEmpty() == true) {
                    toast(getString(R.string.moments_toast_error))
                    return
                }
                if (list?.isEmpty() == true) {
                    submit()
                    return
                }
                compressAndUpload(list as MutableList<String?>)
            }
            R.id.layoutRemind->{
                enterInviteActivity()
            }
        }
    }

    // Compresses the existing image files before uploading; falls back to the original list on failure
    private fun compressAndUpload(content: List<String?>) {
        // Keeps only paths that point to existing, non-empty files after filterNotNull(); if none qualify,
        // the original list is uploaded unchanged without compression.
        val list = content.filterNotNull().filter { path ->
            val file = File(path)
            file.exists() && file.length() > 0
        }

        if (list.isEmpty()) {
            updateImage(content)
            return
        }

        showDialog(getString(R.string.ai_loading))

        // The coroutine is tied to the activity's lifecycle; on success the compressed files'
        // absolute paths, passed through toList(), are uploaded.
        lifecycleScope.launch {
            try {
                val compressImagesWithFallback =
                    ImageCompressor().compressImagesWithFallback(this@MomentsPostActivity, list.map {
                        File(it)
                    })

                val resultPaths = compressImagesWithFallback.map {
                    it.absolutePath
                }

                withContext(Dispatchers.Main) {
                    hideDialog()
                    updateImage(resultPaths.toList())
                }
            } catch (e: Exception) {
                // Any compression exception is reported, shown as a toast, and the original
                // uncompressed list is uploaded instead, so sending still proceeds.
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    hideDialog()
                    toast(e.message ?: "压缩失败")
                    updateImage(content)
                }
            }
        }
    }

    private fun enterInviteActivity() {
        // The chosen contacts replace the previous selection entirely; aiIds and the avatars are
        // derived the same way as when a draft is restored.
        ContactsSelectActivity.start(this,getString(R.string.moments_send_tv1), 10, 3, object : ContactsSelectActivity.OnContactsSelectedListener{
            override fun onContactsSelected(data: MutableList<ContactItemBean>) {
                aiDraftInfo = data
                val avatarUrls: List<String?> = data.map { contact ->
                    contact.head_image
                }
                aiIds=data.mapNotNull {  item ->
                    item.ai_id
                }.joinToString(",")
                stackedAvatars?.setUrls(avatarUrls.filterNotNull())
            }
        })
    }

    /**
     * Uses the imageIds collected by the last upload run, so it must be called after updateImage
     * has finished for posts with images.
     */
    private fun submit() {
        EasyHttp.post(this)
            .api(MomentsPostApi().apply {
                setContent(etContent?.text.toString())
                setImageIds(this@MomentsPostActivity.imageIds)
                setAppointAiIds(aiIds)
            }).request(object :HttpCallbackProxy<HttpData<MomentsPostApi.Bean>>(this){
                override fun onHttpSuccess(result: HttpData<MomentsPostApi.Bean>) {
                    // Only a successful result clears the draft, broadcasts the new momentId under
                    // "send_moment" and closes; otherwise the screen stays open with the input
                    // intact.
                    if (result.isSuccess) {
                        toastSuccess(getString(R.string.moments_send_success))
                        UserManager.clearMomentDraft()
                        AppEvent.KeyValueEvent("send_moment", result.data?.moment_id).post()
                        finish()
                    }
                }

            })
    }

    // Uploads the images one by one, collecting their urls and resource ids, then posts the moment
    private fun updateImage(content: List<String?>) {
        showDialog(getString(R.string.ai_loading))
        // Runs on the IO dispatcher and uses the blocking execute call, so files upload one at a
        // time and finish in list order.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Cleared first so a repeated send does not append to values from an earlier run.
                images = ""
                imageIds = ""

                content.forEach { path ->
                    val data = EasyHttp.post(this@MomentsPostActivity)
                        .api(UpdateImageApi().apply {
                            // A null path throws here and ends the whole run in the catch block
                            // below.
                            setFile(File(path!!))
                            setUseType("0")
                        })
                        .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {
                        })
                    val bean = data?.data

                    // The first value starts the string and later ones are appended after a comma;
                    // urls u1 then u2 give "u1,u2".
                    images = if (images.isEmpty()) bean?.baseUrl.orEmpty() else images + "," + bean?.baseUrl
                    imageIds = if (imageIds.isEmpty()) bean?.getResourceId().orEmpty() else imageIds + "," + bean?.getResourceId()
                }

                withContext(Dispatchers.Main) {
                    hideDialog()
                    // Submit runs only when at least one url was collected.
                    if (images.isEmpty()) {
                        toast(getString(R.string.ai_upload_failed))
                    } else {
                        submit()
                    }
                }

            } catch (e: Throwable) {
                // Any failure is reported and shown as a toast, and nothing is posted.
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }
            }
        }
    }


}
