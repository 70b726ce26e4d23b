/*
 * Holds the state behind a comment list and its comment dialog, for a UI to bind to. The list sits
 * in a MutableStateFlow that is exposed read-only, while dialog flags, messages, input text,
 * anchor view, selected comment, error page and total count each live in a private MutableLiveData
 * with a public LiveData view. The on-prefixed setters post their write through a Main-dispatcher
 * coroutine, so any thread may call them; the other setters write at once. List changes go through
 * CommentState reducers, suspend functions that take the current list and this view model and
 * return a new list, which then replaces the StateFlow value. The CommentLogic helper is built
 * with this view model.
 */
package com.peldavex.ai.comment.viewmodel

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import reducer.CommentState
import com.peldavex.ai.comment.logic.impl.CommentLogic
import com.peldavex.ai.comment.logic.impl.ReplyToCommentReducer
import com.peldavex.ai.comment.ui.CommentDialog
import com.peldavex.ai.comment.ui.CommentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 评论视图模型类
 * 管理评论列表以及评论对话框相关的状态
 * 通过LiveData和StateFlow与UI层进行数据绑定
 */
class CommentViewModel : ViewModel() {
    
    /** 是否刷新中 */
    var isRefreshing = false
    
    /** 是否加载更多 */
    var isLoadingMore = false
    
    /** 页码 */
    var page: Int = 0
    
    /** 每页数量 */
    var pageSize: Int = 10
    
    /** 评论对话框监听器 */
    var listener: CommentDialog.CommentDialogListener? = null
    
    /** 生命周期所有者 */
    var lifecycleOwner: LifecycleOwner? = null
    
    /** 搜索关键词 */
    var searchKeyword: String? = null
    
    /** 错误消息 */
    var errorMessage: String? = null
    
    /** 评论逻辑管理器 */
    var logic: CommentLogic = CommentLogic(this)
    
    /** 是否正在提交 */
    var isSubmitting = false
    
    /** 评论列表 */
    private val comments = MutableStateFlow<List<CommentItem>>(emptyList())
    
    /** 评论列表StateFlow，用于数据绑定 */
    val commentsFlow: StateFlow<List<CommentItem>> = comments.asStateFlow()
    
    /** 是否显示空状态LiveData */
    private val emptyVisible = MutableLiveData<Boolean>()
    
    /** 是否显示空状态LiveData，用于数据绑定 */
    val emptyVisibleFlow: LiveData<Boolean> = emptyVisible
    
    /** 错误页码LiveData */
    private val errorPage = MutableLiveData<Int>()
    
    /** 错误页码LiveData，用于数据绑定 */
    val errorPageFlow: LiveData<Int> = errorPage
    
    /** 对话框是否显示LiveData */
    private val dialogVisible = MutableLiveData<Boolean>()
    
    /** 对话框是否显示LiveData，用于数据绑定 */
    val dialogVisibleFlow: LiveData<Boolean> = dialogVisible
    
    /** 对话框是否已关闭LiveData */
    private val dialogDismissed = MutableLiveData<Boolean>()
    
    /** 对话框是否已关闭LiveData，用于数据绑定 */
    val dialogDismissedFlow: LiveData<Boolean> = dialogDismissed
    
    /** 对话框提示信息LiveData */
    private val dialogMessage = MutableLiveData<String?>()
    
    /** 对话框提示信息LiveData，用于数据绑定 */
    val dialogMessageFlow: LiveData<String?> = dialogMessage
    
    /** 输入框文本LiveData */
    private val inputText = MutableLiveData<String?>()
    
    /** 输入框文本LiveData，用于数据绑定 */
    val inputTextFlow: LiveData<String?> = inputText
    
    /** 锚点视图LiveData */
    private val anchorView = MutableLiveData<View?>()
    
    /** 锚点视图LiveData，用于数据绑定 */
    val anchorViewFlow: LiveData<View?> = anchorView
    
    /** 选中的评论LiveData */
    private val selectedComment = MutableLiveData<CommentItem?>()
    
    /** 选中的评论LiveData，用于数据绑定 */
    val selectedCommentFlow: LiveData<CommentItem?> = selectedComment
    
    /** 总评论数LiveData */
    private val totalComment = MutableLiveData<String?>()
    
    /** 总评论数LiveData，用于数据绑定 */
    val totalCommentFlow: LiveData<String?> = totalComment
    
    /**
     * 获取对话框提示信息
     * 
     * @return 提示信息
     */
    fun getDialogMessage(): String? {
        // Reads the LiveData directly, so it is null until setDialogMessage has run, and it does
        // not yet show a write still queued on the main dispatcher.
        return dialogMessage.value
    }
    
    /**
     * 隐藏对话框
     * 
     * @param boolean 是否隐藏
     */
    fun onHideDialog(boolean: Boolean) {
        // The write goes through a coroutine on Dispatchers.Main, so observers see the new flag
        // only after that dispatch runs, not when this call returns.
        viewModelScope.launch(Dispatchers.Main) {
            dialogDismissed.value = boolean
        }
    }
    
    /**
     * 设置输入框文本
     * 
     * @param text 输入框文本
     */
    fun setInputText(text: String?) {
        // Uses setValue with no dispatch, unlike the on-prefixed setters, so callers must already
        // be on the main thread.
        inputText.value = text
    }
    
    /**
     * 设置对话框提示信息
     * 
     * @param message 提示信息
     */
    fun setDialogMessage(message: String?) {
        dialogMessage.value = message
    }
    
    /**
     * 设置选中的评论
     * 
     * @param comment 评论项
     */
    fun setSelectedComment(comment: CommentItem?) {
        selectedComment.value = comment
    }
    
    /**
     * 设置锚点视图
     * 
     * @param view 视图
     */
    fun setAnchorView(view: View?) {
        anchorView.value = view
    }
    
    /**
     * 设置是否显示空状态
     * 
     * @param boolean 是否显示
     */
    fun onSetShowEmpty(boolean: Boolean) {
        // Posted to the main thread like onHideDialog, so it can be called from a background
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            emptyVisible.value = boolean
        }
    }
    
    /**
     * 设置显示错误状态
     * 
     * @param page 出错的页码
     */
    fun onSetShowError(page: Int) {
        // The page number is published as is and is not checked against the page field.
        viewModelScope.launch(Dispatchers.Main) {
            errorPage.value = page
        }
    }
    
    /**
     * 设置总评论数
     * 
     * @param string 总评论数
     */
    fun onSetTotalComment(string: String?) {
        // The total is kept as a string, so formatting is up to the caller.
        viewModelScope.launch(Dispatchers.Main) {
            totalComment.value = string
        }
    }
    
    /**
     * 显示对话框
     * 
     * @param boolean 是否显示
     */
    fun onShowDialog(boolean: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            dialogVisible.value = boolean
        }
    }
    
    /**
     * 回复评论
     * 
     * @param parent 父评论
     * @param anchorView 锚点视图
     */
    fun replyToComment(parent: CommentItem, anchorView: View?) {
        // The reducer captures the parent, the anchor and the shared logic object, and reads the
        // current list only when it runs.
        val reducer = ReplyToCommentReducer(parent, anchorView, logic)
        viewModelScope.launch {
            // The coroutine runs on viewModelScope's default main dispatcher. The reducer gets the
            // list as it stands at that moment, and its result replaces the whole list in the
            // StateFlow.
            comments.value = reducer.reducer()(comments.value, this@CommentViewModel)
        }
    }

    /**
     * 设置评论列表
     * 
     * @param list 评论列表
     */
    fun setComments(list: List<CommentItem>) {
        // Replaces the list outright, and StateFlow collectors are notified only if the new list
        // is not equal to the old one.
        comments.value = list
    }
    
    /**
     * 创建新评论状态
     * 
     * @param anchorView 锚点视图
     * @param content 评论内容
     * @return CommentState 评论状态
     */
    fun createAddNewCommentReducer(anchorView: View?, content: String): CommentState {
        // Only builds the reducer and does not run it, so nothing changes until a caller applies
        // it to a list.
        return object : CommentState {
            override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> = { current, _ ->
                val result = logic.createNewComment(current, null, anchorView, content)
                current.toMutableList().apply {
                    // The new item goes into a copy, so the caller's list is left unchanged. For
                    // example, a 3-item list with result.index 0 gives 4 items with the new one
                    // first. The index must lie in 0..size, and a null result gives an equal copy.
                    if (result != null) add(result.index, result.item)
                }
            }
        }
    }

    /**
     * 添加新评论
     * 
     * @param anchorView 锚点视图
     */
    fun addNewComment(anchorView: View?) {
        // Has the same shape as createAddNewCommentReducer, but it builds the comment from the
        // anchor alone with no content and applies the reducer right away.
        val reducer = object : CommentState {
            override fun reducer(): suspend (List<CommentItem>, CommentViewModel) -> List<CommentItem> {
                return { current, _ ->
                    val result = logic.createNewCommentFromAnchor(current, null, anchorView)
                    current.toMutableList().apply {
                        // Inserts at the index the logic returns, with the same 0..size range and
                        // the same null handling as the reducer above.
                        if (result != null) add(result.index, result.item)
                    }
                }
            }
        }
        viewModelScope.launch {
            // The reducer's output overwrites whatever comments.value holds when it returns.
            comments.value = reducer.reducer()(comments.value, this@CommentViewModel)
        }
    }
}
