/*
 * Shows one user's moments as a paged list under a collapsing header that holds that user's name
 * and avatar. `start` passes the user in the intent; `initView` reads it back and wires the list,
 * refresh and item actions; `initData` fills the header and loads page 1. `getList` sends
 * `pageNum` and `pageSize` and either replaces or appends the rows depending on `pageNum`, after
 * `processData` adds year and day labels. Like, comment and delete each call their own request and
 * then reload that one row through `getMomentDetail`. `pageNum` is shared state: refresh and a
 * successful purchase reset it to 1 before loading, and load-more raises it first.
 */
package com.peldavex.ai.ui.activity

import app.ui.adapter.MomentFriendsAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.chat.ChatActivity
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.event.flow.FlowEventBus
import com.peldavex.ai.http.api.MomentDeleteCommentApi
import com.peldavex.ai.http.api.MomentDetailApi
import com.peldavex.ai.http.api.MomentLikeApi
import com.peldavex.ai.http.api.MomentSendCommentApi
import com.peldavex.ai.http.api.MomentsFriendListApi
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.api.MomentsListApi.MomentItem
import com.peldavex.ai.http.api.MomentsListApi.MomentsData
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialogFragment.CommentDialog
import com.peldavex.ai.ui.dialogFragment.DeleteCommentDialog
import com.ai.util.BuyMessageDialogUtils
import com.ai.util.EmptyStateFactory
import com.peldavex.ai.widget.StatusLayout
import com.peldavex.ai.widget.XCollapsingToolbarLayout
import base.BaseDialog
import com.peldavex.widget.view.ScaleImageView
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.image.loader.ImageLoader
import app.ui.popup.MomentPopup
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MomentFriendActivity :
    AppActivity(), XCollapsingToolbarLayout.OnScrimsStateListener,
    StatusLayoutHost {
    private val hlHint by lazy { findViewById<StatusLayout>(R.id.hlHint) }
    private val rlRefresh by lazy { findViewById<SmartRefreshLayout>(R.id.rlRefresh) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val ivAvatar by lazy { findViewById<ImageView>(R.id.ivAvatar) }
    private val topBg by lazy { findViewById<ImageView>(R.id.topBg) }
    private val tvName by lazy { findViewById<ShapeTextView>(R.id.tvName) }
    private val ctlBar by lazy { findViewById<XCollapsingToolbarLayout>(R.id.ctlBar) }
    private val ivBtnBack by lazy { findViewById<ScaleImageView>(R.id.ivBtnBack) }

    /**
     * One-based page index sent by `getList`. Its callbacks read it again when the response
     * arrives, to choose between replacing and appending rows and to decide whether the loading
     * state is shown.
     */
    private var pageNum: Int = 1
    /**
     * Page size sent to the server and also used as the "more pages exist" test: a page of exactly
     * 10 items keeps load-more open, while 7 items ends it.
     */
    private var pageSize: Int = 10
    /**
     * The user whose moments are listed, read from the intent in `initView`. The header, chat and
     * list requests all take their values from it.
     */
    private var mBean: MomentsListApi.UserInfo? = null
    /**
     * Assigned only in `initView`, so `initData` and every list callback depend on `initView`
     * having run first.
     */
    lateinit var adapter: MomentFriendsAdapter

    companion object {
        /**
         * Does nothing for a null context. The extra key must match the key `initView` reads with
         * `getSerializableExtra`.
         */
        fun start(context: Context?, bean: MomentsListApi.UserInfo) {
            if (context == null) return
            val intent = Intent(context, MomentFriendActivity::class.java)
            intent.putExtra("USER_BEAN", bean)
            context.startActivity(intent)
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_moment_friend
    }

    override fun initView() {
        ctlBar?.setOnScrimsStateListener(this)
        // The safe cast yields null instead of throwing when the extra is missing or of another
        // type.
        mBean = intent.getSerializableExtra("USER_BEAN") as? MomentsListApi.UserInfo

        // These clicks go to `onClick`, which acts only on the chat and back ids.
        setOnClickListener(
            R.id.imgInteract,
            R.id.imgPost,
            R.id.imgRole,
            R.id.tvChat,
            R.id.ivBtnBack
        )
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = manager
        adapter = MomentFriendsAdapter()
        recyclerView?.adapter = adapter
        recyclerView?.isNestedScrollingEnabled = false

        val emptyString = getString(R.string.moment_empty_string)
        // Shown by the adapter whenever its list is empty, for example after a refresh clears it
        // or the relation check blanks page 1.
        adapter.setEmptyView(EmptyStateFactory.createView(this, emptyString))

        // Clears the rows and returns to page 1 before fetching, so the response takes `getList`'s
        // replace branch.
        rlRefresh?.setOnRefreshListener {
            adapter.setList(ArrayList())
            pageNum = 1
            getList() }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page number is raised before the request, so `getList` asks for the next page
            // and appends its result.
            pageNum++
            getList()
        }

        // A tap on a row opens the detail screen with that moment's id as a string.
        adapter.setOnItemClickListener { _, _, position ->
            MomentDetailActivity.start(this, adapter.getItem(position).id.toString())
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.imgMore) {
                // The popup gets the row's current `isLike` so it can show the matching label. The
                // listener below matches the chosen label against localized strings, so labels and
                // resources must stay identical.
                val popup = MomentPopup(this, adapter.getItem(position).isLike)
                popup.setListener { itemName->
                    when (itemName) {
                        getString(R.string.adapter_praise) -> {
                            changeItemLikeStatus(position, popup)
                        }

                        // Picking the already-liked label only shows a toast; no request is made.
                        getString(R.string.adapter_liked) -> {
                            Toaster.show(getString(R.string.toast_liked_error))
                        }

                        getString(R.string.adapter_comment) -> {
                            // An `isRelation` of 0 sends the user to the purchase dialog instead
                            // of the comment box.
                            if (adapter.getItem(position).isRelation == 0) {
                                showBuyMessageDialog()
                            } else {
                                CommentDialog.newInstance().setListener(object : CommentDialog.MomentsListener {
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm(dialog: CommentDialog, content: String) {
                                        // Sends the moment id with 0 as the reply user, which
                                        // `sendComment` passes on as the parent id of a top-level
                                        // comment.
                                        sendComment(adapter.getItem(position).id, 0, content, position)
                                    }
                                }).show(supportFragmentManager, "SendCommentDialog")
                            }
                        }
                    }
                }
                popup.showAtAnchor(view)
            } else if (view.id == R.id.imgLayout) {
                // Each image view opens the preview on the whole URL list of that item, starting
                // at a fixed index. For example, a tap on `img3` opens it at index 2.
                val images = (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList()
                ImagePreviewActivity.start(this, images, 0)
            } else if (view.id == R.id.img2) {
                val images = (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList()
                ImagePreviewActivity.start(this, images, 1)
            } else if (view.id == R.id.img3) {
                val images = (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList()
                ImagePreviewActivity.start(this, images, 2)
            } else if (view.id == R.id.img4) {
                val images = (adapter.getItem(position) as MomentsListApi.MomentItem).images.map { it.imageUrl }.toMutableList()
                ImagePreviewActivity.start(this, images, 3)
            }
        }

        // Handles taps inside a row's comment list. Each callback also receives `momentIndex`, the
        // adapter position used later to reload that row.
        adapter.setActionListener(object : MomentFriendsAdapter.OnMomentActionListener {
            override fun onChat(
                commentIndex: Int,
                replyUserId: Int,
                name: String,
                momentIndex: Int
            ) {
                // Same `isRelation` check as the popup's comment entry. On confirm, `commentIndex`
                // is passed as `sendComment`'s `momentId` argument and `replyUserId` as its parent
                // id.
                if ((adapter.getItem(momentIndex) as MomentsListApi.MomentItem).isRelation == 0) {
                    showBuyMessageDialog()
                } else {
                    CommentDialog.newInstance()
                        .setReplyName(name)
                        .setListener(object : CommentDialog.MomentsListener {
                            override fun onCancel() {
                            }

                            override fun onConfirm(
                                dialog: CommentDialog,
                                content: String
                            ) {
                                sendComment(commentIndex, replyUserId, content, momentIndex)
                            }
                        }).show(supportFragmentManager, "SendCommentDialog")
                }
            }

            override fun onLike(
                commentIndex: Int,
                comment: String,
                canDelete: Boolean,
                momentIndex: Int
            ) {
                // Opens the comment dialog with the comment text and the `canDelete` flag. On
                // confirm, `commentIndex` is passed to `deleteComment` as the id to remove.
                DeleteCommentDialog.newInstance().setContent(comment)
                    .setCanDelete(canDelete)
                    .setListener(object : DeleteCommentDialog.DeleteCommentListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm(dialog: DeleteCommentDialog) {
                            deleteComment(commentIndex, momentIndex)
                        }

                    }).show(supportFragmentManager, "DeleteCommentDialog")
            }
        })
    }

    /**
     * Fills the header, loads the current page and then listens for list-change events while the
     * screen is at least CREATED.
     */
    override fun initData() {
        setUserViewData()
        getList()
        FlowEventBus.observeEvent<AppEvent.KeyValueEvent>(this, Lifecycle.State.CREATED) { event ->
            if (event.key == "change_moment_list") {
                // Reloads using whatever `pageNum` holds: at 1 the list is replaced, above 1 that
                // page's result is appended again.
                getList()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUserViewData() {
        // Leaves the header untouched when no user was passed.
        mBean?.let { searchBean ->
            tvName?.setText(searchBean.nickname)
            ImageLoader.loadCircleAvatar(this, ivAvatar, searchBean.head_image)
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            // Opens chat with the shown user's id as a string.
            R.id.tvChat -> ChatActivity.launch(this, mBean?.id.toString())

            R.id.ivBtnBack -> finish()
        }
    }

    /**
     * When the scrim appears, the back icon turns to the common text color and the status bar uses
     * dark font. When it hides, both switch to white and light, so the icon and status bar always
     * follow the header state.
     */
    override fun onScrimsStateChange(layout: XCollapsingToolbarLayout?, shown: Boolean) {
        if (shown) {
            ivBtnBack?.imageTintList = ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this, R.color.common_text_color))
            getStatusBarConfig().statusBarDarkFont(true).init()
        } else {
            ivBtnBack?.imageTintList = (ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(this, R.color.white)))
            getStatusBarConfig().statusBarDarkFont(false).init()
        }
    }

    /**
     * After a successful purchase the list is cleared and reloaded from page 1, so rows hidden by
     * the relation check can reappear.
     */
    private fun showBuyMessageDialog() {
        BuyMessageDialogUtils.show(this, object : BuyMessageDialogUtils.ResultCallback {
            override fun onSuccess() {
                adapter.setList(ArrayList())
                pageNum = 1
                getList()
            }
        }, "15", mBean?.id.toString())
    }

    /**
     * Requests one page of this user's moments. The success callback fills or extends the adapter
     * and sets the load-more state. Start and fail manage the loading and error states, and end
     * stops both refresh indicators.
     */
    fun getList() {
        EasyHttp.post(this)
            .api(MomentsFriendListApi().apply {
                setAiId(mBean?.id)
                setPage(pageNum)
                setPageSize(this@MomentFriendActivity.pageSize)
            }).request(object : HttpCallbackProxy<HttpData<MomentsData>>(this) {
                override fun onHttpSuccess(data: HttpData<MomentsData>) {
                    showComplete()
                    val dataList = data.getData()?.dataList
                    // An empty or null page clears the rows only on page 1, and always closes
                    // load-more.
                    if (dataList.isNullOrEmpty()) {
                        if (pageNum == 1) {
                            adapter.setList(ArrayList())
                        }
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        if (pageNum == 1) {
                            // Both flags are set on the received items before they are mapped to
                            // dated copies.
                            dataList.forEach { it?.showMore = true; it?.isExpanded = true }
                            val processedList = processData(dataList as List<MomentItem>)
                            adapter.setList(processedList)
                        } else {
                            dataList.forEach { it?.showMore = true; it?.isExpanded = true }
                            val processedList = processData(dataList as List<MomentItem>)
                            adapter.addData(processedList)
                        }
                        if (dataList.size == pageSize) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    // Runs after the list was filled: on page 1 with `isRelation` 0 it empties the
                    // rows again, closes load-more and shows a non-cancelable notice. Both of the
                    // notice's button handlers have empty bodies.
                    if (data.getData()?.isRelation == 0 && pageNum == 1) {
                        adapter.setList(ArrayList())
                        adapter.loadMoreModule.loadMoreEnd()
                        MessageDialog.Builder(this@MomentFriendActivity)
                            .setTitle(getString(R.string.moment_send_error_title))
                            .setMessageRes(R.string.moment_send_error_content)
                            .setCancelText(getString(R.string.common_web_call_phone_reject))
                            .setConfirmText(getString(R.string.intimacy_promote_normal4))
                            .setCancelable(false)
                            .setListener(object : MessageDialog.OnButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                }

                                override fun onCancel(dialog: BaseDialog?) {
                                }
                            }).show()
                    }
                }

                override fun onHttpStart(api: IRequestApi) {
                    if (pageNum == 1) {
                        // The loading state appears only for page-1 loads and only after a 400 ms
                        // delay.
                        postDelayed({
                            showLoading(true)
                        }, 400L)
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The retry calls `getList` again with the same `pageNum`.
                    showError { getList() }
                }

                override fun onHttpEnd(api: IRequestApi) {
                    // Runs after both success and failure, so both refresh and load-more
                    // indicators stop either way.
                    rlRefresh?.finishRefresh()
                    rlRefresh?.finishLoadMore()
                }
            })
    }

    /**
     * Reloads a single moment and writes it back at the given adapter position, with `showMore`
     * set false. It then posts a "change_moment_by_id" event carrying the moment id. A failed
     * result only shows its message.
     */
    private fun getMomentDetail(position: Int) {
        EasyHttp.post(this)
            .api(MomentDetailApi().apply {
                setId(adapter.getItem(position).id.toString())
            }).request(object : HttpCallbackProxy<HttpData<MomentItem>>(this) {
                override fun onHttpSuccess(t: HttpData<MomentItem>) {
                    if (t.isSuccess()) {
                        t.getData()?.showMore = false
                        adapter.setData(position, t.getData() as MomentItem)
                        AppEvent.KeyValueEvent("change_moment_by_id", adapter.getItem(position).id.toString()).post()
                    } else {
                        toastWait(t.message)
                    }
                }
            })
    }

    /**
     * Returns new copies instead of changing the input items. `createTime` is read as seconds and
     * multiplied by 1000 for `Date`'s milliseconds. The year label gets the localized short year
     * suffix, and the day label is MM-dd in the device's default locale and time zone.
     */
    private fun processData(list: List<MomentItem>): List<MomentItem> {
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val dayFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        return list.map { item ->
            item.copy(
                year = yearFormat.format(Date(item.createTime.toLong() * 1000)) + getString(R.string.date_year_short),
                day = dayFormat.format(Date(item.createTime.toLong() * 1000))
            )
        }
    }

    /**
     * The like request carries only the moment id, and the local state is flipped only after it
     * succeeds.
     */
    fun changeItemLikeStatus(position: Int, popup: MomentPopup) {
        EasyHttp.post(this)
            .api(MomentLikeApi().apply {
                setId(adapter.getItem(position).id.toString())
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(t: HttpData<Any>) {
                    if (t.isSuccess()) {
                        try {
                            // 先判断当前是否已经点赞
                            if (adapter.getItem(position).isLike == 1) {
                                // Only a stored 1 turns into 0; any other value becomes 1.
                                adapter.getItem(position).isLike = 0
                            } else {
                                adapter.getItem(position).isLike = 1
                            }
                            adapter.notifyItemChanged(position)
                            // Keeps the open popup's label in step with the row, then
                            // `getMomentDetail` replaces the row with the server copy.
                            popup.updatePraiseState(adapter.getItem(position).isLike)
                            getMomentDetail(position)
                        } catch (e: Exception) {
                            // Any exception from the local update is reduced to a generic toast.
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(t.message)
                    }
                }
            })
    }

    /**
     * Posts a comment. `replyUserId` is sent as the parent id: 0 for a top-level comment, or the
     * replied user from a row's comment list.
     */
    fun sendComment(momentId: Int, replyUserId: Int, content: String, momentIndex: Int) {
        EasyHttp.post(this)
            .api(MomentSendCommentApi().apply {
                setMomentId(momentId)
                setParentId(replyUserId)
                setContent(content)
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(t: HttpData<Any>) {
                    if (t.isSuccess()) {
                        try {
                            // The tag must match the one used when the comment dialog was shown;
                            // if no such fragment exists, nothing is dismissed.
                            val dialogFragment = supportFragmentManager.findFragmentByTag("SendCommentDialog") as? CommentDialog
                            dialogFragment?.dismiss()
                            // Reloads only the affected row so the new comment appears without
                            // refetching the page.
                            getMomentDetail(momentIndex)
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(t.message)
                    }
                }
            })
    }

    /**
     * Deletes a comment by id. On success it dismisses the dialog found by its show tag and
     * reloads the row at `momentIndex`.
     */
    fun deleteComment(commentId: Int, momentIndex: Int) {
        EasyHttp.post(this)
            .api(MomentDeleteCommentApi().apply {
                setId(commentId)
            }).request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(t: HttpData<Any>) {
                    if (t.isSuccess()) {
                        try {
                            val dialogFragment = supportFragmentManager.findFragmentByTag("DeleteCommentDialog") as? DeleteCommentDialog
                            dialogFragment?.dismiss()
                            getMomentDetail(momentIndex)
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(t.message)
                    }
                }
            })
    }
}
