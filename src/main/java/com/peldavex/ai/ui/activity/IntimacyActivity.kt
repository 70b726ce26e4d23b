/*
 * Shows the intimacy details between the user and one AI character, identified by the aiId extra,
 * and lets the user act on them. getDetail posts the aiId and fills the header, the progress bar
 * and the privilege grid from the reply. It stores the reply in mBean, which the tab switch reads.
 * The lower list shares one RecyclerView between ActionAdapter for tab 0 and LevelAdapter for tab
 * 1. Following, sharing, a purchase, a retry and pull-to-refresh all end in getDetail, so the
 * screen always redraws from a fresh reply.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.loader.ImageLoader
import app.resources.R
import adapters.ActionAdapter
import adapters.LevelAdapter
import adapters.PrivilegeAdapter
import app.ui.feedback.StatusLayoutHost
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.AiFollowAiApi
import com.peldavex.ai.http.api.IntimacyInfoApi
import com.peldavex.ai.http.api.IntimacyShareApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.AppConfig
import com.ai.util.BuyMessageDialogUtils
import com.ai.util.ClipboardUtils
import com.peldavex.ai.widget.StatusLayout
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 亲密度
 */
class IntimacyActivity : AppActivity(), OnRefreshListener, StatusLayoutHost {
    companion object {
        /**
         * A null context makes this a no-op. The aiId extra is always put, and an omitted argument
         * sends an empty string.
         */
        fun start(context: Context?, aiId: String? = "") {
            if (context != null) {
                val intent = Intent(context, IntimacyActivity::class.java)
                intent.putExtra("aiId", aiId)
                context.startActivity(intent)
            }
        }
    }

    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val recyclerViewLevel: RecyclerView? by lazy { findViewById(R.id.recyclerViewLevel) }
    private val tvItem1: TextView? by lazy { findViewById(R.id.tvItem1) }
    private val tvItem2: TextView? by lazy { findViewById(R.id.tvItem2) }

    private val tvNameMine: TextView? by lazy { findViewById(R.id.tvNameMine) }
    private val tvNameOther: TextView? by lazy { findViewById(R.id.tvNameOther) }
    private val tvDay: TextView? by lazy { findViewById(R.id.tvDay) }
    private val imgLevel: TextView? by lazy { findViewById(R.id.imgLevel) }
    private val tvLevel: TextView? by lazy { findViewById(R.id.tvLevel) }
    private val tvProgress: TextView? by lazy { findViewById(R.id.tvProgress) }
    private val tvMax: TextView? by lazy { findViewById(R.id.tvMax) }
    private val imgAvatarMine: ImageView? by lazy { findViewById(R.id.imgAvatarMine) }
    private val imgAvatarMineOther: ImageView? by lazy { findViewById(R.id.imgAvatarMineOther) }
    private val imgAvatarOther: ImageView? by lazy { findViewById(R.id.imgAvatarOther) }
    private val progress: ProgressBar? by lazy { findViewById(R.id.progress) }

    /**
     * Set only in initView. getDetail, follow and the purchase callback all read it, so none of
     * them may run before initView.
     */
    internal lateinit var aiId: String
    /**
     * Null until the first successful getDetail. Until then changeItem passes null lists to the
     * adapters.
     */
    private var mBean: IntimacyInfoApi.Bean? = null
    /**
     * The three adapters are created in initView, so onClick, changeList and getDetail's success
     * path need initView to have run first.
     */
    private lateinit var adapter: PrivilegeAdapter
    private lateinit var adapterLevel: LevelAdapter
    private lateinit var adapterPromote: ActionAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_intimacy
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun initData() {
        getDetail()
    }

    override fun initView() {
        setOnClickListener(tvItem1, tvItem2)
        // A missing extra becomes an empty id rather than leaving the lateinit unset.
        aiId = intent.getStringExtra("aiId") ?: ""
        rlRefresh?.setOnRefreshListener(this)
        // Two rows laid out horizontally, so the privilege grid scrolls sideways two items per
        // column.
        val manager = GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false)
        recyclerView?.layoutManager = manager
        adapter = PrivilegeAdapter()
        recyclerView?.adapter = adapter

        val managerLevel = LinearLayoutManager(this)
        managerLevel.orientation = RecyclerView.VERTICAL
        recyclerViewLevel?.layoutManager = managerLevel
        adapterLevel = LevelAdapter()
        adapterPromote = ActionAdapter()
        // Runs before any data has arrived. It binds the action list with a null list and colours
        // tab 0 as selected.
        setSelectLayout(0)

        // Only taps on the tvBtn child are handled. Type 1 opens the chat whatever its status,
        // types 2 to 4 act only while status is 0, and any other type is ignored.
        adapterPromote.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tvBtn) {
                val itemChild = adapterPromote.getItem(position)
                when (itemChild.type) {
                    1 -> {
                        ChatActivity.launch(this, aiId)
                    }

                    2 -> {
                        if (itemChild.status == 0) {
                            follow(aiId)
                        }
                    }

                    3 -> {
                        if (itemChild.status == 0) {
                            intimacyShare(aiId)
                        }
                    }

                    4 -> {
                        if (itemChild.status == 0) {
                            BuyMessageDialogUtils.showBuyDialog(
                                this@IntimacyActivity,
                                PurchaseCallback(this),
                                "15", aiId
                            )
                        }
                    }
                }

            }
        }

        // Tapping a level row only moves the selection and sends no request.
        adapterLevel.setOnItemChildClickListener { _, _, position ->
            adapterLevel.setSelectedPosition(position)
        }
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.tvItem1 -> setSelectLayout(0)
            view.id == R.id.tvItem2 -> setSelectLayout(1)
        }
    }

    /**
     * When the server reports success, it posts the change_square_by_id event with this aiId and
     * reloads the details. When it does not, nothing happens.
     */
    private fun follow(aiId: String) {
        val aiFollowAiApi = AiFollowAiApi()
        aiFollowAiApi.aiId = aiId
        EasyHttp.post(this).api(aiFollowAiApi).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            override fun onHttpSuccess(result: HttpData<Any?>) {
                if (result.isSuccess) {
                    toastSuccess(getString(R.string.role_details_add_succeed))
                    AppEvent.KeyValueEvent("change_square_by_id", aiId).post()
                    getDetail()
                }
            }

        })
    }

    /**
     * Holds the activity so a finished purchase can post the same change event and reload the
     * details with the activity's aiId.
     */
    class PurchaseCallback(private val activity: IntimacyActivity) : BuyMessageDialogUtils.ResultCallback {
        override fun onSuccess() {
            AppEvent.KeyValueEvent("change_square_by_id", activity.aiId).post()
            activity.getDetail()
        }
    }

    private fun intimacyShare(aiId: String) {
        // The share link is copied before the request is sent, so it stays in the clipboard even
        // if the share call fails.
        ClipboardUtils.copyToClipboard(this, AppConfig.shareUrl(), "")
        val intimacyShareApi = IntimacyShareApi()
        intimacyShareApi.setAiId(aiId)
        EasyHttp.post(this).api(intimacyShareApi).request(object : HttpCallbackProxy<HttpData<Any?>>(this) {
            // Overridden with an empty body, so nothing runs when this request starts, unlike
            // getDetail, which schedules the loading view.
            override fun onHttpStart(api: IRequestApi) {
            }

            override fun onHttpSuccess(result: HttpData<Any?>) {
                if (result.isSuccess) {
                    AppEvent.KeyValueEvent("change_square_by_id", aiId).post()
                    getDetail()
                }
            }

        })
    }

    /**
     * Type 0 feeds actionValue to the action adapter, and every other type feeds stageValue to the
     * level adapter, each read from the last stored reply.
     */
    fun changeItem(type: Int) {
        if (type == 0) {
            adapterPromote.setList(mBean?.action)
        } else {
            adapterLevel.setList(mBean?.stage)
        }
    }

    /**
     * Swaps which adapter the shared level list shows, then refills it from mBean. Any type other
     * than 0 selects the level adapter.
     */
    fun changeList(type: Int) {
        if (type == 0) {
            recyclerViewLevel?.setAdapter(adapterPromote)
        } else {
            recyclerViewLevel?.setAdapter(adapterLevel)
        }
        changeItem(type)
    }

    override fun onRightClick(titleBar: TitleBar?) {
        super.onRightClick(titleBar)
        IntimacyExplainActivity.start(this)
    }

    /**
     * Shows the loading state, then repeats the detail request. getDetail passes it to showError
     * when a request fails.
     */
    inner class RetryListener(private val activity: IntimacyActivity) : StatusLayout.RetryListener {
        override fun onRetry(layout: StatusLayout) {
            activity.showLoading()
            activity.getDetail()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getDetail()
    }

    /**
     * The chosen tab gets colour cr_191a1c and the other gets cr_959698. Values other than 0 and 1
     * change nothing.
     */
    private fun setSelectLayout(type: Int) {
        when (type) {
            0 -> {
                tvItem1?.setTextColor(getColor(R.color.cr_191a1c))
                tvItem2?.setTextColor(getColor(R.color.cr_959698))
                changeList(0)
            }

            1 -> {
                tvItem1?.setTextColor(getColor(R.color.cr_959698))
                tvItem2?.setTextColor(getColor(R.color.cr_191a1c))
                changeList(1)
            }
        }
    }

    fun getDetail() {
        val intimacyInfoApi = IntimacyInfoApi()
        intimacyInfoApi.setAiId(aiId)
        EasyHttp.post(this).api(intimacyInfoApi).request(object : HttpCallbackProxy<HttpData<IntimacyInfoApi.Bean>>(this) {
            override fun onHttpSuccess(result: HttpData<IntimacyInfoApi.Bean>) {
                // Clears the loading or error state before any field is filled.
                showComplete()
                mBean = result.data
                // The userInfo nickname and avatar go to the Other views, and the aiInfo ones go
                // to the Mine views.
                tvNameOther?.text = result.data?.user_info?.nickname
                ImageLoader.loadCircleAvatar(this@IntimacyActivity, imgAvatarOther, result.data?.user_info?.head_image)
                tvNameMine?.text = result.data?.ai_info?.nickname
                ImageLoader.loadCircleAvatar(this@IntimacyActivity, imgAvatarMine, result.data?.ai_info?.head_image)
                // The third avatar is hidden when intimacy_avatar is null or empty, and shown
                // and loaded otherwise.
                if (result.data?.ai_info?.intimacy_avatar.isNullOrEmpty()) {
                    imgAvatarMineOther?.visibility = View.GONE
                } else {
                    imgAvatarMineOther?.visibility = View.VISIBLE
                    ImageLoader.loadCircleAvatar(
                        this@IntimacyActivity,
                        imgAvatarMineOther,
                        result.data?.ai_info?.intimacy_avatar
                    )
                }
                // The string templates turn a null field into the text "null" in the day and level
                // labels.
                tvDay?.text = getString(R.string.intimacy_day, "${result.data?.intimacy_days}")
                imgLevel?.text = "${result.data?.current_level}"
                tvLevel?.text = getString(R.string.intimacy_level, "${result.data?.current_level}")
                progress?.progress = result.data?.current_exp!!
                progress?.max = result.data?.next_level_exp!!
                tvProgress?.text = "${result.data?.current_exp}"
                // A null next-level value shows just "/".
                tvMax?.text = "/${result.data?.next_level_exp ?: ""}"

                adapter.setList(result.data?.privileges)
                // Rebinds the lower list to the action adapter with the new actionValue after
                // every reload.
                changeList(0)

                // Counts privileges whose unlocked is 1. A null list counts as 0.
                val find = result.data?.privileges?.count { it.unlocked == 1 } ?: 0
                // scroll to the last unlocked privilege
                recyclerView?.post {
                    // With 3 unlocked privileges the grid scrolls to position 2. With none, po is
                    // -1 and the scroll is skipped. Posting waits until the view has handled the
                    // new data.
                    val po = find - 1
                    if (po < 0) {
                        return@post
                    }
                    recyclerView?.smoothScrollToPosition(po)
                }

            }

            override fun onHttpStart(api: IRequestApi) {
                // Schedules showLoading(true) 400 ms after the request starts rather than at once.
                postDelayed({ showLoading(true) }, 400)
            }

            override fun onHttpFail(throwable: Throwable) {
                // Passes a RetryListener to showError, so a retry from the error view shows
                // loading and repeats the request.
                showError(RetryListener(this@IntimacyActivity))
            }

            override fun onHttpEnd(api: IRequestApi) {
                // Calls x() on the refresh layout when any detail request ends, including one
                // started by pull-to-refresh.
                rlRefresh?.finishRefresh()
            }

        })
    }

}
