/*
 * Collects a feedback message, an optional contact and images picked in a grid, then posts them to
 * the feedback API. Tapping submit checks that the trimmed message is not empty. If no image is
 * picked it posts at once; otherwise it first uploads each image in turn on a background
 * coroutine. The uploads fill the shared images and imageIds fields with comma-joined values, and
 * submit reads those fields, so it must run only after the uploads finish. The message box is
 * capped at 200 characters with a live counter.
 */
package com.peldavex.ai.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.NineGridAdapter
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.FeedbackApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SpaceItemDecoration
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.resources.R
import java.io.File

class FeedbackActivity : AppActivity() {

    companion object {
        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?) {
            context?.startActivity(Intent(context, FeedbackActivity::class.java))
        }
    }

    private val tvBtnSubmit by lazy { findViewById<TextView>(R.id.btnCommit) }
    private val edtContent by lazy { findViewById<EditText>(R.id.edtContent) }
    private val tvContentNum by lazy { findViewById<TextView>(R.id.tvContentNum) }
    private val edtContact by lazy { findViewById<EditText>(R.id.edtContact) }
    private val rvGridView by lazy { findViewById<RecyclerView>(R.id.rvGridView) }
    private var mNineGridAdapter: NineGridAdapter? = null
    /**
     * Comma-joined upload URLs, filled by updateImage and sent by submit; stays empty when no
     * image is uploaded.
     */
    var images = ""//图片地址 ， 拼接
    private var imageIds = "" //图片 ID ，拼接

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }
    override fun initData() {
    }
    @SuppressLint("SetTextI18n")
    override fun initView() {
        setOnClickListener(tvBtnSubmit)
        mNineGridAdapter = NineGridAdapter(this, this, 3, R.color.cr_f4f6f8)
        rvGridView?.run {
            setNestedScrollingEnabled(false)
            setAdapter(mNineGridAdapter)
            setItemAnimator(null)
            //间距
            this.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.dp_8).toInt(),
                     true
                )
            )
        }
        edtContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            // Updates the counter and, past 200 characters, replaces the text with its first 200.
            // The setText call fires this listener again, so pasting 230 characters shows 230/200
            // briefly and then 200/200. The cursor is then moved to the end of the cut text.
            override fun afterTextChanged(editable: Editable?) {
                editable?.run {
                    tvContentNum?.text = "${this.length}/200"
                    // 超过 200 字时截断
                    if (this.length > 200) {
                        val tempEditable = this.subSequence(0, 200)
                        edtContent!!.setText(tempEditable)
                        edtContent!!.setSelection(200)
                    }
                }
            }
        })
    }
    override fun onClick(view: View) {
        if (view === tvBtnSubmit) {
            var content = edtContent?.text.toString().trim()
            if (content.isEmpty()){
                toast(getString(R.string.toast_question_error))
                return
            }
            // Blank grid slots are dropped so only real file paths are uploaded.
            val selectPath = mNineGridAdapter?.getItems()?.filter { !it.isNullOrEmpty() }
            // An empty selection skips uploading and posts straight away with the current images
            // and imageIds values.
            if (selectPath != null && selectPath.isEmpty()) {
                submit()
            } else {
                updateImage(selectPath as MutableList<String?>)
            }
        }
    }
    fun submit(){
        EasyHttp.post(this)
            .api(FeedbackApi().apply {
                setContent(edtContent?.text.toString())
                setLinkAccount(edtContact?.text.toString())
                setImageUrls(this@FeedbackActivity.images)
                setImageIds(this@FeedbackActivity.imageIds)
            })
            .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                override fun onHttpSuccess(result: HttpData<Any?>) {
                    // The screen closes only when the server reports success; otherwise it stays
                    // open.
                    if (result.isSuccess()){
                        this@FeedbackActivity.toastSuccess(this@FeedbackActivity.getString(R.string.toast_confirm_success))
                        finish()
                    }
                }
            })
    }
    private fun updateImage(imageList: List<String?>) {
        showDialog(this.getString(R.string.ai_loading))
        // Uploads run on Dispatchers.Default with blocking execute calls, one file after another,
        // so the UI thread is not held while they run.
        lifecycleScope.launch(Dispatchers.Default) {
            try {
                // Both fields are reset so a repeated submit does not add to values from an
                // earlier attempt.
                images = ""
                imageIds = ""
                for (file in imageList) {
                    val response = EasyHttp.post(this@FeedbackActivity)
                        .api(UpdateImageApi().apply {
                            setFile(File(file!!))
                            setUseType("1")
                        }).execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>?>() {})
                    val bean = response?.getData()
                    // The first URL is stored alone and later ones are appended after a comma, so
                    // URLs a and b give "a,b"; imageIds is built the same way.
                    images = if (images.isNullOrEmpty()) {
                        bean?.baseUrl ?: ""  //第一次拼接
                    } else {
                        images + "," + bean?.baseUrl
                    }
                    imageIds = if (imageIds.isNullOrEmpty()) {
                        bean?.getResourceId() ?: ""
                    } else {
                        imageIds + "," + bean?.getResourceId()
                    }
                }
                // Hiding the dialog and submitting touch the UI, so this switches back to the main
                // thread; submit runs only when at least one URL was collected.
                withContext(Dispatchers.Main) {
                    hideDialog()
                    if (images.isNotEmpty()) {
                        submit()
                    } else {
                        toast(this@FeedbackActivity.getString(R.string.ai_upload_failed))
                    }
                }
            } catch (e: Throwable) {
                // Any failure, including an upload error, is reported to Bugly and shown as a
                // toast with the exception message.
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }
            }
        }
    }
    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of the base class setting.
        return !super.isDispatchTouchEventEnabled()
    }
}
