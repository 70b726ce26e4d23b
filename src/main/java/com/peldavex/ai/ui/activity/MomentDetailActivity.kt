/*
 * Shows one moment post, loaded by the id passed in the launching intent: author, text, time,
 * images, likes and comments, plus liking, commenting, replying and deleting. Every render starts
 * in getDetail. Its success callback stores the response in momentBean, lays out the image slots
 * for the image count and then calls showDetail for the text, like and comment sections. Each
 * mutating request (like, comment, delete comment) posts a change_moment_by_id event on success
 * and calls getDetail again, so the screen is redrawn from fresh server data rather than patched
 * in place. Commenting and replying depend on momentBean.isRelation; when it is 0, the purchase
 * dialog opens instead, and its success triggers a reload.
 */
package com.peldavex.ai.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseDialog
import compat.ContextColors
import app.image.loader.ImageLoader
import app.resources.R
import app.ui.adapter.CommentAdapter
import app.ui.adapter.CommentImageAdapter
import app.ui.feedback.StatusLayoutHost
import app.ui.popup.MomentPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.common.activity.ImagePreviewActivity
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.http.api.MomentDeleteApi
import com.peldavex.ai.http.api.MomentDeleteCommentApi
import com.peldavex.ai.http.api.MomentDetailApi
import com.peldavex.ai.http.api.MomentLikeApi
import com.peldavex.ai.http.api.MomentSendCommentApi
import com.peldavex.ai.http.api.MomentsListApi
import com.peldavex.ai.http.model.HttpData
import com.peldavex.ai.other.UserManager
import com.peldavex.ai.ui.dialog.MessageDialog
import com.peldavex.ai.ui.dialogFragment.CommentDialog
import com.peldavex.ai.ui.dialogFragment.DeleteCommentDialog
import com.ai.util.BuyMessageDialogUtils
import com.ai.util.DateTimeUtil
import com.peldavex.ai.widget.StatusLayout
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *    desc   : 朋友圈详情
 */
class MomentDetailActivity : AppActivity(), OnRefreshListener, StatusLayoutHost {

    /**
     * Read from the "momentId" extra in initView, and empty when the extra is missing.
     * sendComment's callers and removeMoment call toInt() on it, so those calls need a numeric id
     * or they throw NumberFormatException.
     */
    lateinit var momentId: String
    /**
     * Assigned only in getDetail's success callback. The click handlers, comment-item listeners
     * and comment gating all read it, so they may run only after a detail load has succeeded;
     * otherwise lateinit throws UninitializedPropertyAccessException.
     */
    private lateinit var momentBean: MomentsListApi.MomentItem

    /**
     * Each view is looked up once on first use and is nullable. Every access therefore uses a safe
     * call, and a layout without that id simply skips the update. hlHint is the layout handed back
     * by getStatusLayout.
     */
    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlHint) }
    private val rlRefresh: SmartRefreshLayout? by lazy { findViewById(R.id.rlRefresh) }
    private val imgDelete: View? by lazy { findViewById(R.id.imgDelete) }
    private val space: View? by lazy { findViewById(R.id.space) }
    private val deleteIcon: AppCompatImageView? by lazy { findViewById(R.id.deleteIcon) }
    private val imgLike: AppCompatImageView? by lazy { findViewById(R.id.imgLike) }
    private val imgLimit: AppCompatImageView? by lazy { findViewById(R.id.imgLimit) }
    private val imgAvatar: ImageView? by lazy { findViewById(R.id.imgAvatar) }
    /**
     * Bound to R.id.imgLayout, the single-image slot. onClick treats that id as preview index 0,
     * and the grid adapter's item click also checks for it.
     */
    private val img1: ImageView? by lazy { findViewById(R.id.imgLayout) }
    private val img2: ImageView? by lazy { findViewById(R.id.img2) }
    private val img3: ImageView? by lazy { findViewById(R.id.img3) }
    private val img4: ImageView? by lazy { findViewById(R.id.img4) }
    private val img5: ImageView? by lazy { findViewById(R.id.img5) }
    private val img6: ImageView? by lazy { findViewById(R.id.img6) }
    private val img7: ImageView? by lazy { findViewById(R.id.img7) }
    private val tvAi: TextView? by lazy { findViewById(R.id.tvAi) }
    private val tvName: TextView? by lazy { findViewById(R.id.tvName) }
    private val tvContent: TextView? by lazy { findViewById(R.id.tvContent) }
    private val tvLikeName: TextView? by lazy { findViewById(R.id.tvLikeName) }
    private val tvLikeNumber: TextView? by lazy { findViewById(R.id.tvLikeNumber) }
    private val tvExpand: TextView? by lazy { findViewById(R.id.tvExpand) }
    private val tvTime: TextView? by lazy { findViewById(R.id.tvTime) }
    private val tvLimit: TextView? by lazy { findViewById(R.id.tvLimit) }
    private val layoutOther: ShapeConstraintLayout? by lazy { findViewById(R.id.layoutOther) }
    private val layoutLike: ConstraintLayout? by lazy { findViewById(R.id.layoutLike) }
    private val layoutTwo: ConstraintLayout? by lazy { findViewById(R.id.layoutTwo) }
    private val layoutFour: ConstraintLayout? by lazy { findViewById(R.id.layoutFour) }
    private val nullLayout: ConstraintLayout? by lazy { findViewById(R.id.nullLayout) }
    private val nestedScrollView: NestedScrollView? by lazy { findViewById(R.id.nestedScrollView) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.recyclerView) }
    private val imgRecyclerView: RecyclerView? by lazy { findViewById(R.id.imgRecyclerView) }
    private val cardView: CardView? by lazy { findViewById(R.id.cardView) }
    private val etContent: ShapeTextView? by lazy { findViewById(R.id.etContent) }

    private lateinit var adapterComment: CommentAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_moment_detail
    }

    override fun initView() {
        // A missing extra leaves an empty id, and the detail request is sent with it anyway.
        momentId = intent.getStringExtra("momentId") ?: ""

        setOnClickListener(imgDelete)
        // All of these ids, together with imgDelete, are dispatched to onClick by view id.
        setOnClickListener(R.id.imgMore, R.id.layoutSend, R.id.imgLayout, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7)
        rlRefresh?.setOnRefreshListener { getDetail() }

        // Despite the variable name, this is a vertical LinearLayoutManager. Nested scrolling is
        // turned off below so that the comment list scrolls with nestedScrollView instead of on
        // its own.
        val gridLayoutManager = LinearLayoutManager(this)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView?.layoutManager = gridLayoutManager
        adapterComment = CommentAdapter()
        recyclerView?.adapter = adapterComment
        recyclerView?.setNestedScrollingEnabled(false)
        // A child click on a top-level comment (parentId 0), or on a reply of type 1, 2 or 3,
        // opens the reply dialog. The clicked comment's id becomes the new parentId and the hint
        // names its author. Other reply types do nothing. The moment id here comes from
        // momentBean.id, not from the string field.
        adapterComment.setOnItemClickListener { _, _, position ->
            val item = adapterComment.getItem(position)
            if (item.parentId == 0) {
                onInnerItemClick(momentBean.id, item.id, getString(R.string.moment_chat_hint, item.createUserInfo.nickname))
            } else if (item.type == 1) {
                onInnerItemClick(momentBean.id, item.id, getString(R.string.moment_chat_hint, item.createUserInfo.nickname))
            } else if (item.type == 2) {
                onInnerItemClick(momentBean.id, item.id, getString(R.string.moment_chat_hint, item.createUserInfo.nickname))
            } else if (item.type == 3) {
                onInnerItemClick(momentBean.id, item.id, getString(R.string.moment_chat_hint, item.createUserInfo.nickname))
            }
        }
        adapterComment.setOnItemLongClickListener { _, _, position ->
            val item = adapterComment.getItem(position)
            // Deletion is allowed only when the comment author's id, as a string, equals the
            // current user's id. If there is no user info, the comparison is false and the dialog
            // only shows the content.
            if (item.createUserInfo.id.toString() == UserManager.getUserInfo()?.id) {
                onInnerItemLongClick(item.id, item.content, true)
            } else {
                onInnerItemLongClick(item.id, item.content, false)
            }
            // Returning true consumes the long press.
            true
        }
    }

    override fun initData() {
        // The first load uses the default isShowMore = true, so a long comment list starts
        // truncated.
        getDetail()
    }

    /**
     * 显示详情
     */
    private fun showDetail(bean: MomentsListApi.MomentItem) {
        // Called only from getDetail after momentBean is set and the image slots are laid out.
        // createTime is treated as seconds and multiplied by 1000, so 1,700,000,000 becomes
        // 1,700,000,000,000 ms before relative formatting.
        if (bean.content.isEmpty()) {
            tvContent?.visibility = View.GONE
        } else {
            tvContent?.visibility = View.VISIBLE
        }
        // 显示头像
        ImageLoader.loadCircleAvatar(this, imgAvatar, bean.createUserInfo.head_image)
        // 显示名称
        tvName?.text = bean.createUserInfo.nickname
        // 显示内容
        tvContent?.text = bean.content
        // 显示时间
        tvTime?.text = DateTimeUtil.formatRelativeTime(bean.createTime * 1000L)
        // AI 标签
        if (bean.tipsAis.isNotEmpty()) {
            // This branch only makes the label visible. When tipsAis is empty, the visibility is
            // left unchanged.
            tvAi?.text = bean.tipsAis
            tvAi?.visibility = View.VISIBLE
        }
        // 可编辑
        if (bean.isRelation == 1) {
            // When isRelation is 1, the input keeps a normal comment hint. Any other value shows
            // the limit notice, parsed from an HTML string resource.
            etContent?.hint = getString(R.string.adapter_comment)
        } else {
            // 限制
            tvLimit?.visibility = View.VISIBLE
            imgLimit?.visibility = View.VISIBLE
            tvLimit?.text = Html.fromHtml(getString(R.string.moment_detail_limit), Html.FROM_HTML_MODE_LEGACY)
        }
        // 没有点赞且评论列表为空时隐藏
        if (bean.likeCount == 0 && bean.comments?.isEmpty() == true) {
            // Taken only when likeCount is 0 and comments is an empty, non-null list. With
            // comments == null, the safe-call comparison is false, so rendering continues. The
            // early return leaves the adapter holding whatever data it had before.
            layoutOther?.visibility = View.GONE
            return
        }
        layoutOther?.visibility = View.VISIBLE
        // 点赞
        if (bean.likeCount == 0) {
            layoutLike?.visibility = View.GONE
            space?.visibility = View.GONE
        } else {
            layoutLike?.visibility = View.VISIBLE
            space?.visibility = View.VISIBLE
            tvLikeName?.text = bean.likeTips
            if (bean.isLike == 1) {
                // isLike == 1 picks the pink icon, and any other value picks the black one.
                imgLike?.setImageResource(R.drawable.moments_like_pink_icon)
            } else {
                imgLike?.setImageResource(R.drawable.moments_like_black_icon)
            }
            if (bean.likeCount > 2) {
                // The number appears only above 2 likes. For example, likeCount 3 shows the
                // counter, while 1 or 2 hides it.
                tvLikeNumber?.visibility = View.VISIBLE
                tvLikeNumber?.text = getString(R.string.adapter_like_number, bean.likeCount)
            } else {
                tvLikeNumber?.visibility = View.GONE
            }
        }
        // 评论
        if (bean.comments?.isEmpty() == true) {
            // A null comments list falls into the else branch, so the list is made visible even
            // though there are no comments.
            recyclerView?.visibility = View.GONE
            space?.visibility = View.GONE
            tvExpand?.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.VISIBLE
        }
        // showMore comes from getDetail's isShowMore. When it is true, more than three comments
        // are cut to the first three and the expand label is shown: 5 comments show 3 plus the
        // label, while 3 comments show all 3 with no label. When comments is null, the adapter is
        // not touched in this branch.
        if (bean.showMore) {
            // 展开更多
            if (bean.comments != null) {
                if (bean.comments!!.size > 3) {
                    adapterComment.setList(bean.comments!!.take(3))
                    tvExpand?.visibility = View.VISIBLE
                } else {
                    tvExpand?.visibility = View.GONE
                    adapterComment.setList(bean.comments)
                }
            }
        } else {
            tvExpand?.visibility = View.GONE
            // When showMore is false, the full list is shown. That is the state sendComment asks
            // for, so a newly added comment is visible.
            adapterComment.setList(bean.comments)
        }
        // The listener is set again on every render and captures this render's bean. A tap hides
        // the label and shows the complete list until the next reload.
        tvExpand?.setOnClickListener {
            it.visibility = View.GONE
            adapterComment.setList(bean.comments)
        }
    }

    /**
     * 获取详情
     */
    private fun getDetail(isShowMore: Boolean = true) {
        // The request carries momentId. HttpCallbackProxy(this) routes callbacks through the
        // activity. onHttpStart runs first and switches the status layout to loading on a
        // transparent background.
        EasyHttp.post(this).api(MomentDetailApi().apply { this.setId(momentId) })
            .request(object : HttpCallbackProxy<HttpData<MomentsListApi.MomentItem>>(this) {
                override fun onHttpSuccess(result: HttpData<MomentsListApi.MomentItem>) {
                    // The loading state is cleared before the result is checked, so the success
                    // and error paths below start from the same state.
                    showComplete()
                    if (result.isSuccess) {
                        result.data?.let {
                            // isShowMore is stored on the item before it is kept, so showDetail
                            // reads it from the bean and the truncation choice is part of
                            // momentBean.
                            it.showMore = isShowMore
                            momentBean = it

                            // 可删除
                            if (it.createUserInfo.id.toString() == UserManager.getUserInfo()?.id) {
                                // The delete controls appear only when the moment's creator id, as
                                // a string, equals the current user's id.
                                imgDelete?.visibility = View.VISIBLE
                                deleteIcon?.visibility = View.VISIBLE
                            } else {
                                imgDelete?.visibility = View.GONE
                                deleteIcon?.visibility = View.GONE
                            }
                            // 显示图片
                            if (it.images.isEmpty()) {
                                cardView?.visibility = View.GONE
                            } else {
                                // The count selects the slot set. 1 uses cardView with img1. 2
                                // uses layoutTwo with img2 and img3. 4 uses layoutFour with img4
                                // to img7. 3 and 5 to 9 use a 3-column grid. Any other count shows
                                // no image slot. onClick's preview indexes follow the same
                                // mapping.
                                when (it.images.size) {
                                    1 -> {
                                        cardView?.visibility = View.VISIBLE
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img1, it.images[0].imageUrl)
                                    }

                                    2 -> {
                                        layoutTwo?.visibility = View.VISIBLE
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img2, it.images[0].imageUrl)
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img3, it.images[1].imageUrl)
                                    }

                                    4 -> {
                                        layoutFour?.visibility = View.VISIBLE
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img4, it.images[0].imageUrl)
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img5, it.images[1].imageUrl)
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img6, it.images[2].imageUrl)
                                        ImageLoader.loadWithCallback(this@MomentDetailActivity, img7, it.images[3].imageUrl)
                                    }

                                    3, 5, 6, 7, 8, 9 -> {
                                        imgRecyclerView?.visibility = View.VISIBLE
                                        // A new layout manager and adapter are created on every
                                        // load that takes this branch.
                                        val gridLayoutManager = GridLayoutManager(this@MomentDetailActivity, 3)
                                        imgRecyclerView?.layoutManager = gridLayoutManager
                                        val adapter = CommentImageAdapter()
                                        imgRecyclerView?.adapter = adapter
                                        imgRecyclerView?.setNestedScrollingEnabled(false)
                                        adapter.setList(it.images)
                                        adapter.setOnItemClickListener { _, view, position ->
                                            if (view.id == R.id.imgLayout) {
                                                // Preview opens on the tapped position, with the
                                                // URLs of all of the moment's images. The inner it
                                                // shadows the moment item inside map.
                                                ImagePreviewActivity.start(this@MomentDetailActivity, it.images.map { it.imageUrl }.toList(), position)
                                            }
                                        }
                                    }
                                }
                            }
                            // Runs after the image slots are set, and only when data is non-null.
                            showDetail(it)
                        } ?: run {
                            // A successful response with no data hides the whole content area and
                            // shows the empty layout instead.
                            nestedScrollView?.visibility = View.GONE
                            nullLayout?.visibility = View.VISIBLE
                        }
                    } else {
                        // A server-side failure only shows its message and recolours the status
                        // layout background. The content views keep whatever they showed before.
                        toastWait(result.message)
                        setStatusLayoutBackground(ContextColors.getColor(this@MomentDetailActivity, R.color.common_primary_color))
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    // The default failure handling runs first. The background is then set to the
                    // primary colour and an error state with a retry action is shown.
                    super.onHttpFail(throwable)
                    setStatusLayoutBackground(ContextColors.getColor(this@MomentDetailActivity, R.color.common_primary_color))
                    val retryListener = object : StatusLayout.RetryListener {
                        // Retry shows loading and reloads with isShowMore = true.
                        override fun onRetry(layout: StatusLayout) {
                            showLoading()
                            getDetail()
                        }
                    }
                    showError(retryListener)
                }

                override fun onHttpStart(api: IRequestApi) {
                    setStatusLayoutBackground(ContextColors.getColor(this@MomentDetailActivity, R.color.transparent))
                    showLoading()
                }

                override fun onHttpEnd(api: IRequestApi) {
                    rlRefresh?.finishRefresh()
                }
            })
    }

    /**
     * Reloads with the default isShowMore, so expanded comments collapse back to three.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getDetail()
    }

    override fun getStatusLayout(): StatusLayout? {
        // Hands hlHint to the StatusLayoutHost calls such as showLoading, showError and
        // showComplete.
        return hlHint
    }

    override fun onClick(view: View) {
        if (view.id == R.id.imgDelete) {
            // Deleting the moment needs confirmation. Cancel does nothing, and confirm calls
            // removeMoment.
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.fragment_prompt))
                .setMessage(getString(R.string.moment_detail_delete))
                .setCancelText(getString(R.string.common_web_call_phone_reject))
                .setConfirmText(getString(R.string.confirm))
                .setListener(object : MessageDialog.OnButtonClickListener {
                    override fun onCancel(dialog: BaseDialog?) {}

                    override fun onConfirm(dialog: BaseDialog?) {
                        removeMoment()
                    }
                })
                .show()
        } else if (view.id == R.id.imgMore) {
            // The popup gets the current isLike. Its callback matches the tapped text against
            // these string resources, so the popup labels must equal them exactly.
            val popup = MomentPopup(this, momentBean.isLike)
            popup.setListener { text ->
                when (text) {
                    // 赞同
                    getString(R.string.adapter_praise) -> {
                        // Only the praise label sends a request. The liked label shows a toast, so
                        // unliking is never requested from here.
                        changeItemLikeStatus(popup)
                    }
                    // 已赞
                    getString(R.string.adapter_liked) -> {
                        Toaster.show(getString(R.string.toast_liked_error))
                    }
                    // 评论
                    getString(R.string.adapter_comment) -> {
                        // isRelation == 0 opens the purchase dialog. Otherwise a top-level comment
                        // is sent with parentId 0.
                        if (momentBean.isRelation == 0) {
                            showBuyMessageDialog()
                        } else {
                            CommentDialog.newInstance().setListener(object : CommentDialog.MomentsListener {
                                override fun onConfirm(dialog: CommentDialog, content: String) {
                                    sendComment(momentId.toInt(), 0, content)
                                }
                            }).show(supportFragmentManager, "SendCommentDialog")
                        }
                    }
                }
            }
            popup.showAtAnchor(view)
        } else if (view.id == R.id.layoutSend) {
            // This checks the same gate as the popup's comment action, written the other way
            // round. Any isRelation other than 1 leads to the purchase dialog.
            if (momentBean.isRelation == 1) {
                CommentDialog.newInstance().setListener(object : CommentDialog.MomentsListener {
                    override fun onConfirm(dialog: CommentDialog, content: String) {
                        sendComment(momentId.toInt(), 0, content)
                    }
                }).show(supportFragmentManager, "SendCommentDialog")
            } else {
                showBuyMessageDialog()
            }
        } else if (view.id == R.id.imgLayout || view.id == R.id.img2 || view.id == R.id.img4) {
            // The start index follows the slot layout. The first image of the one-, two- and
            // four-image layouts opens at 0. img3 and img5 open at 1, img6 at 2, and img7 at 3.
            ImagePreviewActivity.start(this, momentBean.images.map { it.imageUrl }.toList(), 0)
        } else if (view.id == R.id.img3 || view.id == R.id.img5) {
            ImagePreviewActivity.start(this, momentBean.images.map { it.imageUrl }.toList(), 1)
        } else if (view.id == R.id.img6) {
            ImagePreviewActivity.start(this, momentBean.images.map { it.imageUrl }.toList(), 2)
        } else if (view.id == R.id.img7) {
            ImagePreviewActivity.start(this, momentBean.images.map { it.imageUrl }.toList(), 3)
        }
    }

    /**
     * 内部点击
     */
    private fun onInnerItemClick(momentId: Int, parentId: Int, hint: String) {
        // Replies follow the same purchase gate. The hint naming the replied-to author is passed
        // to the dialog with setContent.
        if (momentBean.isRelation == 0) {
            showBuyMessageDialog()
        } else {
            CommentDialog.newInstance().setReplyName(hint).setListener(object : CommentDialog.MomentsListener {
                override fun onConfirm(dialog: CommentDialog, content: String) {
                    sendComment(momentId, parentId, content)
                }
            }).show(supportFragmentManager, "SendCommentDialog")
        }
    }

    /**
     * 内部长按
     */
    private fun onInnerItemLongClick(id: Int, content: String, isShow: Boolean) {
        // The dialog always shows the comment text. isShow decides whether it offers deletion, and
        // only onDelete sends a request.
        DeleteCommentDialog.newInstance().setContent(content).setCanDelete(isShow).setListener(object : DeleteCommentDialog.DeleteCommentListener {
            override fun onConfirm(dialog: DeleteCommentDialog) {
                deleteComment(id)
            }
        }).show(supportFragmentManager, "DeleteCommentDialog")
    }

    /**
     * 切换点赞状态
     */
    private fun changeItemLikeStatus(popup: MomentPopup) {
        // Sends a like request for momentId. On success, the local flag is flipped so the
        // still-open popup can update before the reload finishes.
        EasyHttp.post(this)
            .api(MomentLikeApi().apply { this.setId(momentId) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        try {
                            // Only 1 turns into 0, and every other value turns into 1.
                            if (momentBean.isLike == 1) {
                                momentBean.isLike = 0
                            } else {
                                momentBean.isLike = 1
                            }
                            popup.updatePraiseState(momentBean.isLike)
                            // The event is posted before the reload so other screens can refresh
                            // the same moment.
                            AppEvent.KeyValueEvent("change_moment_by_id", momentId).post()
                            getDetail()
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    /**
     * 发表评论
     */
    fun sendComment(momentId: Int, parentId: Int, content: String) {
        EasyHttp.post(this)
            .api(MomentSendCommentApi().apply { setMomentId(momentId); setParentId(parentId); setContent(content) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        try {
                            (supportFragmentManager.findFragmentByTag("SendCommentDialog") as? CommentDialog)?.dismiss()
                            AppEvent.KeyValueEvent("change_moment_by_id", this@MomentDetailActivity.momentId).post()
                            // false makes the reload show every comment, so the one just sent is
                            // not hidden behind the three-comment cut.
                            getDetail(false)
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    /**
     * 删除朋友圈
     */
    private fun removeMoment() {
        // Sends a delete request for momentId converted to Int.
        EasyHttp.post(this)
            .api(MomentDeleteApi().apply { this.setId(momentId.toInt()) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        try {
                            // The delete event is posted before finish, so listeners can remove
                            // the moment while this screen closes.
                            AppEvent.KeyValueEvent("delete_moment_by_id", momentId).post()
                            finish()
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    /**
     * 删除评论
     */
    private fun deleteComment(id: Int) {
        // The id is the comment's id, taken from the long-pressed item.
        EasyHttp.post(this)
            .api(MomentDeleteCommentApi().apply { this.setId(id) })
            .request(object : HttpCallbackProxy<HttpData<Any>>(this) {
                override fun onHttpSuccess(result: HttpData<Any>) {
                    if (result.isSuccess) {
                        try {
                            (supportFragmentManager.findFragmentByTag("DeleteCommentDialog") as? DeleteCommentDialog)?.dismiss()
                            AppEvent.KeyValueEvent("change_moment_by_id", momentId).post()
                            // The reload uses isShowMore = true, so the comment list is truncated
                            // again.
                            getDetail()
                        } catch (e: Exception) {
                            toastWait(getString(R.string.toast_unknown_error))
                        }
                    } else {
                        toastWait(result.message)
                    }
                }
            })
    }

    /**
     * 显示付费弹出框
     */
    private fun showBuyMessageDialog() {
        // A successful purchase reloads the detail, which fetches a new isRelation and so can
        // unlock commenting.
        val callback = object : BuyMessageDialogUtils.ResultCallback {
            override fun onSuccess() {
                getDetail()
            }
        }
        // The callback, the fixed "15" argument and the moment id are passed through unchanged.
        BuyMessageDialogUtils.show(this, callback, "15", momentId)
    }

    companion object {
        /**
         * 启动
         */
        fun start(context: Context?, momentId: String) {
            // A null context is ignored, and no activity is started.
            if (context == null) {
                return
            }
            val intent = Intent(context, MomentDetailActivity::class.java)
            // The extra key must match the one read in initView.
            intent.putExtra("momentId", momentId)
            context.startActivity(intent)
        }
    }
}
