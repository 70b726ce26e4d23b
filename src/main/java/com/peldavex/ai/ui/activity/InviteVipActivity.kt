/*
 * Lets a user pick images in a grid, upload them and submit them against an id passed in by the
 * launching intent. The confirm button sends the grid's non-empty paths to compressAndUpload. That
 * method compresses readable files and hands the result to updateImage, which uploads each file in
 * turn and collects the returned URLs and resource ids into comma-separated strings. updateImage
 * then calls submit, which posts typeId with those ids and closes the screen on success. images
 * and imageIds are shared state that updateImage fills and submit reads.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.DailySubmitApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.ImageCompressor
import com.peldavex.ai.other.SpaceItemDecoration
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import app.resources.R
import app.resources.R as DimenR
import adapter.NineGridAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File


class InviteVipActivity : AppActivity() {
    companion object {
        /**
         * Does nothing when context is null. The three extras are read back by initData under the
         * same keys, with empty defaults when a caller omits them.
         */
        fun start(context: Context?, id: String = "", title: String = "", content: String ="") {
            if (context == null) {
                return
            }
            val intent = Intent(context, InviteVipActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initData from the id extra, falling back to an empty string; submit reads it, so
     * initData must have run first.
     */
    private lateinit var typeId: String

    private val rvGridView: RecyclerView? by lazy{findViewById(R.id.rvGridView)}
    private val tvTitle: TextView? by lazy{findViewById(R.id.tvTitle)}
    private val tvInfo: TextView? by lazy{findViewById(R.id.tvInfo)}

    private var mNineGridAdapter: NineGridAdapter? = null
    /**
     * Comma-separated upload URLs; updateImage resets and rebuilds it, and whether it is empty
     * decides if submit is called.
     */
    var images = ""
    /**
     * Comma-separated resource ids, in upload order, that submit sends as resourceId.
     */
    private var imageIds = ""

    /**
     * Every path through this method reaches updateImage, so an upload is attempted even when
     * compression throws, using the original list.
     */
    private fun compressAndUpload(imageList: List<String?>) {

        // Only existing, non-empty files are compressed
        val validImageList = imageList.filterNotNull().filter { imagePath ->
            val file = File(imagePath)
            file.exists() && file.length() > 0
        }

        // When no path names an existing non-empty file, compression is skipped and the unfiltered
        // list goes straight to upload.
        if (validImageList.isEmpty()) {
            updateImage(imageList)
            return
        }
        showDialog(getString(R.string.ai_loading))
        // Runs in lifecycleScope, so the work is cancelled if the activity is destroyed during
        // compression.
        lifecycleScope.launch {
            try {
                val compressedFiles = ImageCompressor().compressImagesWithFallback(
                    this@InviteVipActivity,
                    validImageList.map { File(it) }
                )

                val compressedPaths = compressedFiles.map { it.absolutePath }
                withContext(Dispatchers.Main) {
                    hideDialog()
                    updateImage(compressedPaths.toMutableList())
                }
            } catch (e: Exception) {
                // The exception is reported to Bugly, the dialog is closed and the message is
                // shown, with a fixed text when the exception has none.
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    hideDialog()
                    toast(e.message ?: "压缩失败")
                    updateImage(imageList)
                }
            }
        }
    }


    fun submit() {
        EasyHttp.post(this)
            .api(DailySubmitApi().apply {
                setActivityId(typeId)
                setResourceId(imageIds)
            })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess()) {
                        toastSuccess(getString(R.string.toast_confirm_success2))
                        finish()
                    }
                }
            })
    }


    fun updateImage(imageUrl: List<String?>) {
        showDialog(getString(R.string.ai_loading))
        // Uploads run one after another on the IO dispatcher through the blocking execute call.
        // Each response is appended with a leading comma unless the string is still empty, so two
        // uploads returning URLs a and b give images "a,b".
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Reset first so that a repeated attempt does not append to the previous run's
                // values.
                images = ""
                imageIds =""
                imageUrl.forEach { url ->
                    val result: HttpData<UpdateImageApi.Bean>? = EasyHttp.post(this@InviteVipActivity)
                        .api(UpdateImageApi().apply {
                            setFile(File(url!!))
                            setUseType("3")
                        })
                        .execute(object : ResponseClass<HttpData<UpdateImageApi.Bean>>() {})
                    images += if (images.isEmpty()) result?.data?.baseUrl ?: "" else ",${result?.data?.baseUrl}"
                    imageIds += if (imageIds.isEmpty()) result?.data?.getResourceId() ?: "" else ",${result?.data?.getResourceId()}"
                }

                // Back on the main thread the dialog closes, and submit runs only if at least one
                // URL was collected.
                withContext(Dispatchers.Main) {
                    hideDialog()
                    if (images.isNotEmpty()) {
                        submit()
                    } else {
                        toast(getString(R.string.ai_upload_failed))
                    }
                }
            } catch (e: Throwable) {
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }

            }
        }
    }

    override fun getLayoutId() = R.layout.activity_invite_vip

    override fun initData() {
        typeId = intent.getStringExtra("id") ?: ""
        tvTitle?.apply {
            setText(intent.getStringExtra("title") ?: "")
        }
        // The content extra is parsed as HTML in legacy mode before it is shown.
        tvInfo?.apply {
            setText(Html.fromHtml(intent.getStringExtra("content") ?: "", Html.FROM_HTML_MODE_LEGACY))
        }
    }

    override fun initView() {
        setOnClickListener(R.id.tvConfirm, R.id.tvConfirm2)
        // The adapter's items are the image paths that onClick later filters.
        mNineGridAdapter = NineGridAdapter(this, this, 4,R.color.cr_f4f6f8)
        rvGridView?.apply {
            setNestedScrollingEnabled(false)
            setAdapter(mNineGridAdapter)
            setItemAnimator(null)
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(DimenR.dimen.dp_8).toInt(),
                    true
                )
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvConfirm -> {
                // Null and empty slots are dropped. An empty result shows the invite_vip_error
                // toast; otherwise the remaining paths go to compression and upload.
                var imageList: List<String?>? = mNineGridAdapter?.items?.filter { item ->
                    !item.isNullOrEmpty()
                }
                if (imageList?.isEmpty() == true) {
                    toast(getString(R.string.invite_vip_error))
                } else if (imageList?.isEmpty() == true) {
                    submit()
                } else {
                    compressAndUpload(imageList as MutableList<String?>)
                }
            }

            R.id.tvConfirm2 -> {
                // Opens the rules screen without touching the picked images.
                InviteRuleActivity.start(this)
            }
        }
    }
}
