/*
 * Lets the user file a report: it loads two dictionary groups into selectable lists, then collects
 * a reason selection, optional question selections, a text limited to 200 characters and picked
 * images, and posts them. Dictionary data flows from getDict into the reason and question
 * adapters. onClick reads their selections into reportType and chatType and gathers image paths
 * from the grid adapter. It then either calls submit directly or goes through updateImage, which
 * uploads each file and fills images and imageIds before calling submit itself. The question list
 * sits in a panel that opens and closes with a fade and an arrow rotation.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import adapter.NineGridAdapter
import adapter.QuestionSelectAdapter
import app.ui.adapter.ReasonSelectAdapter
import app.resources.R
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.http.api.PlotUserReportApi
import com.peldavex.ai.http.api.ReportApi
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.ai.http.api.UpdateImageApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.SpaceItemDecoration
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.http.model.ResponseClass
import com.tencent.bugly.crashreport.CrashReport
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_TYPE = "type"

        // 提供静态启动方法
        fun start(context: Context?, id: String? = null, type: String? = null) {
            // A null context makes the call do nothing; id and type are put as extras even when
            // null, and submit later looks them up under the same keys.
            context?.let {
                val intent = Intent(it, ReportActivity::class.java)
                intent.putExtra(INTENT_KEY_IN_ID, id)
                intent.putExtra(INTENT_KEY_IN_TYPE, type)
                it.startActivity(intent)
            }
        }
    }

    /**
     * The adapters are created in initView and stay null until then, which is why every later use
     * goes through a safe call.
     */
    private var adapterSelReason: ReasonSelectAdapter? = null
    private var adapterSelQuestions: QuestionSelectAdapter? = null
    private var mNineGridAdapter: NineGridAdapter? = null

    // 使用R文件中的正确ID
    private val rvReasonList by lazy { findViewById<RecyclerView>(R.id.rv_reason_list) }
    private val rvQuestionsList by lazy { findViewById<RecyclerView>(R.id.rv_questions_list) }
    private val expandableLayout by lazy { findViewById<LinearLayout>(R.id.expandableLayout) }
    private val llBtnExpandable by lazy { findViewById<LinearLayout>(R.id.ll_btn_expandable) }
    private val tvExpandable by lazy { findViewById<TextView>(R.id.tv_expandable) }
    private val ivExpandable by lazy { findViewById<ImageView>(R.id.iv_expandable) }
    private val tvBtnSubmit by lazy { findViewById<TextView>(R.id.tv_btn_submit) }
    private val edtContent by lazy { findViewById<EditText>(R.id.edt_content) }
    private val tvContentNum by lazy { findViewById<TextView>(R.id.tv_content_num) }
    private val rvGridView by lazy { findViewById<RecyclerView>(R.id.rv_grid_view) }

    // 展开/收缩状态
    private var isExpanded = false
    /**
     * reportType and chatType hold the selected dictionary names joined by commas, rebuilt on each
     * submit click.
     */
    private var reportType: String = ""
    private var chatType: String = ""
    /**
     * images and imageIds are filled by updateImage as comma-joined lists, one entry per uploaded
     * file in upload order, and are sent by submit.
     */
    internal var images: String = ""
    private var imageIds: String = ""
    override fun getLayoutId(): Int {
        return R.layout.report_activity
    }

    override fun initView() {
        setOnClickListener(llBtnExpandable, tvBtnSubmit)
        adapterSelReason = ReasonSelectAdapter(this)
        // Nested scrolling is off, the item animator is removed and dp_8 spacing is added; the
        // same setup is repeated for the question list and the image grid.
        rvReasonList?.run {
            isNestedScrollingEnabled = false
            adapter = adapterSelReason
            itemAnimator = null
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(app.resources.R.dimen.dp_8).toInt(),
                    true
                )
            )
        }
        adapterSelQuestions = QuestionSelectAdapter(this)
        rvQuestionsList?.run {
            isNestedScrollingEnabled = false
            adapter = adapterSelQuestions
            itemAnimator = null
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(app.resources.R.dimen.dp_8).toInt(),
                    true
                )
            )
        }

        // Its items are read back in onClick as the image file paths to upload, with blank entries
        // dropped there.
        mNineGridAdapter = NineGridAdapter(this, this, 3, R.color.common_primary_color)
        rvGridView?.run {
            isNestedScrollingEnabled = false
            adapter = mNineGridAdapter
            itemAnimator = null
            addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(app.resources.R.dimen.dp_8).toInt(),
                    true
                )
            )
        }

        edtContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The counter shows the current length, and text over 200 characters is cut to the
            // first 200 with the cursor put at the end. For example, a paste reaching 230
            // characters first shows 230. setText then fires this watcher again with 200
            // characters, which shows 200 and stops because 200 is not above the limit.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    tvContentNum?.text = it.length.toString()
                    edtContent?.let {
                        val wordelNum = s.length
                        val wordeIndex = 200
                        if (wordelNum > wordeIndex) {
                            val newStr = s.subSequence(0, wordeIndex)
                            it.setText(newStr)
                            it.setSelection(wordeIndex)
                        }
                    }
                }
            }
        })

    }

    override fun initData() {
        getDict()
    }

    /**
     * 获取字典
     */
    private fun getDict() {
        // Both groups are requested in one call by passing their two names comma-separated to
        // setKeys, and the results are told apart by name.
        EasyHttp.post(this)
            .api(SystemDictApi().apply {
                setKeys("举报原因,对话问题")
            })
            .request(object : HttpCallbackProxy<HttpData<SystemDictApi.Beans?>>(this) {
                override fun onHttpStart(api: IRequestApi) {
                }

                override fun onHttpSuccess(result: HttpData<SystemDictApi.Beans?>) {
                    super.onHttpSuccess(result)
                    // Only the first group with each name is used; a missing or empty group leaves
                    // that list as it was.
                    val data = result.getData()?.filter { it.name == "举报原因" }
                    val question = result.getData()?.filter { it.name == "对话问题" }
                    if (!data.isNullOrEmpty()) {
                        adapterSelReason?.setItems(data[0].data.toMutableList())
                        adapterSelReason?.resetSelection()
                        // The reason list starts with position 0 selected, so a report type exists
                        // unless the user deselects it.
                        adapterSelReason?.selectPositions(0)
                    }

                    if (!question.isNullOrEmpty()) {
                        adapterSelQuestions?.setItems(question[0].data.toMutableList())
                        adapterSelReason?.resetSelection()
                    }
                }
            })
    }
    override fun isDispatchTouchEventEnabled(): Boolean {
        // Returns the opposite of whatever the base class reports.
        return !super.isDispatchTouchEventEnabled()
    }
    override fun onClick(view: View) {
        if (view == llBtnExpandable) {
            // The panel does not toggle while no questions are loaded.
            if (adapterSelQuestions?.getItems()?.isEmpty() == true) return
            // 切换展开/收缩状态
            toggleExpandCollapse()
        }
        if (view == tvBtnSubmit) {
            reportType = ""
            // Each selected entry is cast to SystemDictApi.Data and its name appended. Two
            // selections named A and B give "A,B", ordered as the map iterates.
            adapterSelReason?.getSelectedMap()?.let {
                reportType = ""
                for (entry in it.entries) {
                    val data = entry.value as SystemDictApi.Data
                    reportType = if (reportType.isEmpty()) {
                        data.name
                    } else {
                        "$reportType,${data.name}"
                    }
                }
            }
            // With no reason selected, the click ends here without any message.
            if (reportType.isEmpty()) {
                return
            }
            chatType = ""
            // Questions are optional: an empty selection leaves chatType empty and submission
            // continues.
            adapterSelQuestions?.selectedMap?.let {
                chatType = ""
                for (entry in it.entries) {
                    val data = entry.value as SystemDictApi.Data
                    chatType = if (chatType.isEmpty()) {
                        data.name
                    } else {
                        "$chatType,${data.name}"
                    }
                }
            }
            // Only non-empty grid entries count as paths. An empty list submits right away without
            // uploading. Otherwise the paths go to updateImage, which calls submit itself once the
            // uploads finish.
            val urls: ArrayList<String>? = if (mNineGridAdapter != null) {
                val items = mNineGridAdapter?.items
                if (mNineGridAdapter == null || items == null) null
                else items.filter { (it?.length ?: 0) > 0 }.map { it.toString() }.toCollection(
                    ArrayList()
                )
            } else null
            if (urls?.isEmpty() == true) {
                submit()
            } else {
                updateImage(urls!!)
            }
        }
    }

    private fun toggleExpandCollapse() {
        // The arrow turns from 0 to 180 degrees when opening and from 180 to 360 when closing, and
        // 360 looks the same as 0, so it returns to its start. isExpanded flips only after the
        // label and animations are set.
        if (isExpanded) {
            // 当前已展开，执行收缩
            tvExpandable?.text = getString(R.string.tv_expand)
            startExpandDownAnimation(180f, 360f)
            collapseView()
        } else {
            // 当前已收缩，执行展开
            tvExpandable?.text = getString(R.string.tv_contraction)
            startExpandDownAnimation(0f, 180f)
            expandView()
        }
        isExpanded = !isExpanded
    }

    private fun collapseView() {
        expandableLayout?.apply {
            // The panel fades to transparent over 300 ms. Only when the fade ends is it made GONE
            // and its height set to 0, so it stays laid out while fading.
            animate()
                .alpha(0f)
                .setDuration(300)
                .withEndAction {
                    visibility = View.GONE
                    layoutParams.height = 0
                }
                .start()
        }
    }

    private fun expandView() {
        // The animator is built first but started only after the height is WRAP_CONTENT and the
        // view is VISIBLE. This makes the fade from the alpha 0 left by collapseView up to 1
        // visible.
        val animator = expandableLayout?.animate()
            ?.alpha(1f)
            ?.setDuration(300)

        expandableLayout?.let { it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT }
        expandableLayout?.visibility = View.VISIBLE
        animator?.start()
    }

    /**
     * 展开收缩动画
     */
    private fun startExpandDownAnimation(fromDegrees: Float, toDegrees: Float) {
        val imageView = ivExpandable ?: return
        // The pivot is the center, computed from the current size; before layout, width and height
        // are 0 and the pivot falls on the top-left corner. fillAfter keeps the final angle once
        // the animation ends, so the arrow stays turned.
        val rotateAnimation = RotateAnimation(
            fromDegrees, toDegrees, (imageView.width / 2).toFloat(),
            (imageView.height / 2).toFloat()
        )
        rotateAnimation.fillAfter = true
        rotateAnimation.duration = 300 // 动画时长
        imageView.startAnimation(rotateAnimation)
    }

    internal fun submit() {
        // The "type" value from launch picks the endpoint. "2" goes to PlotUserReportApi with the
        // id passed to setId. Any other value, including null, goes to ReportApi with the id
        // passed to setAiId. Both send the same remaining fields.
        if (getString(INTENT_KEY_IN_TYPE) == "2") {
            EasyHttp.post(this)
                .api(PlotUserReportApi().apply {
                    setId(getString(INTENT_KEY_IN_ID))
                    setReportType(this@ReportActivity.reportType)
                    setChatType(this@ReportActivity.chatType)
                    setContent(edtContent?.text.toString())
                    setImageUrls(images)
                    setImageIds(this@ReportActivity.imageIds)
                })
                .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        // Only a success result shows the toast and closes the screen; otherwise
                        // it stays open.
                        if (result.isSuccess()) {
                            toastSuccess(getString(R.string.toast_confirm_success))
                            finish()
                        }
                    }
                })
        } else {
            EasyHttp.post(this)
                .api(ReportApi().apply {
                    setAiId(getString(INTENT_KEY_IN_ID))
                    setReportType(this@ReportActivity.reportType)
                    setChatType(this@ReportActivity.chatType)
                    setContent(edtContent?.text.toString())
                    setImageUrls(images)
                    setImageIds(this@ReportActivity.imageIds)
                })
                .request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
                    override fun onHttpSuccess(result: HttpData<Any?>) {
                        if (result.isSuccess()) {
                            toastSuccess(getString(R.string.toast_confirm_success))
                            finish()
                        }
                    }
                })
        }

    }

    // 更换图片
    private fun updateImage(path: List<String>) {
        // The loading dialog is shown on the main thread before the work moves to IO, and both
        // exit paths hide it back on the main thread.
        showDialog(getString(R.string.ai_loading))
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Both lists are cleared so a repeated submit does not append to earlier uploads.
                images = ""
                imageIds = ""
                // Files upload one after another through the blocking execute call, each with use
                // type "2", and each response's baseUrl and resource id are appended. Paths p1 and
                // p2 returning u1/r1 and u2/r2 give images "u1,u2" and imageIds "r1,r2".
                path.forEach { filePath ->
                    // 指定要上传的文件
                    val response: HttpData<UpdateImageApi.Bean>? =
                        EasyHttp.post(this@ReportActivity) // 指定请求方式
                            .api(
                                UpdateImageApi().apply {
                                    setFile(File(filePath))
                                    setUseType("2")
                                }
                            )
                            .execute(object :
                                ResponseClass<HttpData<UpdateImageApi.Bean>?>() {

                            })
                    val linkUrl = response?.data
                    images = if (images.isEmpty()) {
                        linkUrl?.baseUrl ?: ""
                    } else {
                        "$images,${linkUrl?.baseUrl}"
                    }
                    imageIds = if (imageIds.isEmpty()) {
                        linkUrl?.getResourceId() ?: ""
                    } else {
                        "$imageIds,${linkUrl?.getResourceId()}"
                    }
                }
                withContext(Dispatchers.Main) {
                    hideDialog()
                    // submit runs only if at least one url was collected; otherwise a failure
                    // toast is shown.
                    if (images.isEmpty()) {
                        toast(getString(R.string.ai_upload_failed))
                    } else {
                        submit()
                    }
                }
            } catch (e: Throwable) {
                // 记录打印这个异常
                CrashReport.postCatchedException(e)
                withContext(Dispatchers.Main) {
                    toast(e.message)
                    hideDialog()
                }
            }
        }
    }
}
