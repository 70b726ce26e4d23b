/*
 * Shows the comment list for the attached details activity and keeps the list, status layout,
 * comment count and input dialog in step with CommentViewModel. Adapter callbacks hand back a
 * reducer, which builds the new list from the current one on a background dispatcher; the result
 * is submitted, and the list is scrolled according to the reducer type. Observed view-model flows
 * remember the anchor item view, the selected comment and the draft text, which toComment and the
 * keyboard handling read later. When the soft keyboard opens, the anchor item is scrolled above
 * the keyboard plus input bar, and when it closes the input dialog is dismissed.
 */
package com.peldavex.ai.comment.ui

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.feedback.StatusLayoutHost
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.comment.logic.impl.CommentLikeAction
import com.peldavex.ai.comment.logic.impl.FoldReducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.other.KeyboardWatcher
import com.peldavex.ai.ui.activity.AiDetailsActivity
import com.peldavex.ai.widget.StatusLayout
import compat.ContextColors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommentFragment : AppFragment<AiDetailsActivity>(),
    KeyboardWatcher.OnKeyboardListener,StatusLayoutHost {

    private val hlHint: StatusLayout? by lazy { findViewById(R.id.hlCommentHint) }

    private val tvNumComment: TextView? by lazy { findViewById(R.id.tvNumComment) }

    private val llLayoutInput: LinearLayout? by lazy { findViewById(R.id.llLayoutInput) }

    internal val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvComments) }

    private val ivToCommentLock: View? by lazy { findViewById(R.id.ivToCommentLock) }

    private val tvToCommentHint: TextView? by lazy { findViewById(R.id.tvToCommentHint) }

    internal val viewModel: CommentViewModel by viewModels()

    /**
     * Assigned only in initView, so the retry listener and toComment must not run before initView.
     */
    lateinit var commentAdapter: CommentAdapter

    private var inputCommentDialog: CommentDialog.CommentDialogListener? = null

    /**
     * Item view the input is anchored to, taken from anchorViewFlow; the keyboard handling scrolls
     * relative to it.
     */
    private var currentItemView: View? = null

    /**
     * Last text from dialogMessageFlow; when empty, toComment drops the remembered target.
     */
    private var currentCommentContent: String? = null

    private var currentCommentItem: CommentItem? = null

    /**
     * Keyboard height plus input bar height, recomputed on every keyboard open and used as the
     * covered strip at the bottom of the screen.
     */
    private var currentKeyboardHeight: Int = 0

    override fun getStatusLayout(): StatusLayout? {
        return hlHint
    }

    override fun getLayoutId(): Int {
        return R.layout.comment_fragment
    }

    override fun initData() {
        // The flag is true only when the activity reports isAuthor as true, and false when there
        // is no activity.
        viewModel.isLoadingMore = attachActivity?.isAuthor == true
        if (attachActivity?.isLevelComment == true) {
            ivToCommentLock?.visibility = View.GONE
            tvToCommentHint?.text =
                getString(R.string.role_details_comment_now_hint)
        } else {
            ivToCommentLock?.visibility = View.VISIBLE
            tvToCommentHint?.text =
                getString(R.string.role_details_comment_hint_level)
        }
    }

    override fun initView() {
        setOnClickListener(R.id.tvBtnBackToTop, R.id.sflBtnToComment)
        // The keyboard listener is bound 500 ms after initView, so keyboard events before then are
        // not received.
        postDelayed({
            KeyboardWatcher.with(attachActivity!!).bind(this)
        }, 500)
        // The dialog listener is created and shown at once and also given to the view model as its
        // listener.
        inputCommentDialog = CommentDialog.CommentDialogListener(attachActivity!!).apply {
            show()
        }
        viewModel.lifecycleOwner = this
        viewModel.searchKeyword = attachActivity?.dataInfo?.id
        viewModel.errorMessage = "1"
        viewModel.listener = inputCommentDialog
        commentAdapter = CommentAdapter(viewModel) { commentState, _ ->
            lifecycleScope.launch {
                // The reducer works on a snapshot of the current list on Dispatchers.Default, so
                // the list is built away from the main thread.
                val types = withContext(Dispatchers.Default) {
                    commentState.reducer()(commentAdapter.currentList, viewModel)
                }
                // Read before submitList, because the item count changes once the new list is
                // applied.
                val first = commentAdapter.itemCount == 1
                // Scrolling runs in the commit callback, after the diff is applied, so indexOf
                // searches the new list; if currentFolding is absent, indexOf yields -1.
                commentAdapter.submitList(types) {
                    if (first) {
                        recyclerView?.scrollToPosition(0)
                    } else if (commentState is FoldReducer) {
                        val indexOf = commentAdapter.currentList.indexOf(commentState.folding)
                        recyclerView?.scrollToPosition(indexOf)
                    } else if (commentState is CommentLikeAction) {
                        // A like action without a comment scrolls to the top; a like on a specific
                        // comment keeps the position.
                        if (commentState.comment == null)
                            recyclerView?.scrollToPosition(0)
                    }
                }
            }
        }
        recyclerView?.adapter = commentAdapter
        initViewModel()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tvBtnBackToTop -> {
                attachActivity?.setExpanded()
            }
            R.id.sflBtnToComment -> {
                if (attachActivity?.isLevelComment == true) {
                    toComment()
                } else {
                    toast(getString(R.string.role_details_comment_hint_level_toast))
                }
            }
        }

    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Only reacts when an anchor item is remembered; otherwise there is nothing to keep
        // visible.
        if (keyboardHeight > 0 && currentItemView != null) {
            val inputView = llLayoutInput ?: return
            // Posted so the input bar has been laid out and reports its real height.
            inputView.post {
                currentKeyboardHeight = getKeyboardHeight() + llLayoutInput!!.height
                scrollToAvoidNestedItem(currentItemView)
            }
        }
    }

    override fun onSoftKeyboardClosed() {
        hideInputCommentDialog()
    }

    /**
     * 隐藏评论输入对话框
     */
    private fun hideInputCommentDialog() {
        if (attachActivity?.isFinishing == true) return
        if (attachActivity?.isDestroyed == true) return
        // A null dialog does not match false here, so dismiss is still called in that case.
        if (inputCommentDialog?.dialog?.isShowing == false) return
        inputCommentDialog?.dismiss()
    }

    private fun initViewModel() {
        viewModel.emptyVisibleFlow.observe(this) {
            if (it) {
                showLayout(
                    context?.let { ctx -> ContextColors.getDrawable(ctx, R.drawable.no_comment_default_img) },
                    getString(R.string.role_details_comment_hint), null
                )
            } else {
                showComplete()
            }
        }
        // The emitted value is passed to requestPage after showLoading, so retry reloads that page
        // and the value must be non-null.
        viewModel.errorPageFlow.observe(this) {
            showError(object : StatusLayout.RetryListener {
                override fun onRetry(layout: StatusLayout) {
                    showLoading()
                    commentAdapter.requestPage(it!!)
                }
            })
        }
        viewModel.dialogVisibleFlow.observe(this) {
            showDialog()
        }
        viewModel.dialogDismissedFlow.observe(this) {
            hideDialog()
        }
        viewModel.dialogMessageFlow.observe(this) {
            currentCommentContent = it
        }
        viewModel.inputTextFlow.observe(this) {

        }
        viewModel.anchorViewFlow.observe(this) {
            currentItemView = it
        }
        viewModel.selectedCommentFlow.observe(this) {
            currentCommentItem = it
        }
        viewModel.totalCommentFlow.observe(this){
            tvNumComment?.text =
                getString(R.string.tv_comment_number, it)
        }
    }

    /**
     * 根据 既有EditText评论 + 新增评论框 的实际高度，滚动RV防遮挡
     */
    private fun scrollToAvoidNestedItem(itemView: View?) {
        itemView?.run {
            val location = IntArray(2)
            itemView.getLocationOnScreen(location)
            // Example: screen height 2000, keyboard plus bar 900, so visible bottom 1100; an item
            // ending at 1300 scrolls the list up by 200, while one ending at 1100 or above stays
            // put.
            val itemBottom = location[1] + itemView.height
            if (itemBottom <= (getScreenHeight() - currentKeyboardHeight)) return

            val offset = itemBottom - (getScreenHeight() - currentKeyboardHeight)

            recyclerView?.smoothScrollBy(0, offset)
        }

    }

    /**
     * 获取键盘高度
     */
    private fun getKeyboardHeight(): Int {
        val rect = Rect()
        attachActivity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = resources.displayMetrics.heightPixels
        // Screen height minus the bottom of the visible window frame, for example 2000 − 1200 =
        // 800 pixels covered by the keyboard.
        return screenHeight - rect.bottom
    }

    private fun getScreenHeight(): Int {
        // Uses system display metrics, not the fragment's resources, for the screen height.
        return Resources.getSystem().displayMetrics.heightPixels
    }

    private fun toComment() {
        // Without draft text the remembered comment and anchor are cleared, so onItemClick
        // receives nulls; with a draft the previous target is kept.
        if (currentCommentContent.isNullOrEmpty()) {
            currentCommentItem = null
            currentItemView = null
        }
        commentAdapter.onItemClick(currentCommentItem, currentItemView)
    }
}
