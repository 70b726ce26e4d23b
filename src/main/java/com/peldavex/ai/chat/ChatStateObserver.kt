/*
 * Collects the view model's state flow and maps each state onto the fragment's views: the message
 * list, the inspiration suggestions, the refresh layout, the typing indicator, toasts and
 * result-code dialogs. Each emission is handled in full before the next one is taken, so the 200
 * ms delays below hold back later states. The typing indicator uses typingIndicatorVisibleTime and
 * isTypingIndicatorForcedVisible, which it shares with the fragment, to stay up for at least three
 * seconds once shown. Each handled result code is passed to clearCode before its UI runs.
 */
package com.peldavex.ai.chat

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.resources.R

import base.BaseDialog

import com.peldavex.ai.ui.activity.MemberActivity
import com.peldavex.ai.ui.dialog.MessageDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 聊天状态观察者扩展函数
 */
suspend fun ChatFragment.observeChatState() {
    // Returns without collecting when the view model is null. Collecting a StateFlow never
    // completes normally, so this suspends until the caller's scope is cancelled.
    val stateFlow = this.viewModel?.stateFlow ?: return
    stateFlow.collect { chatUiState ->
        if (chatUiState.messages != adapter?.currentList) {
            // The submit runs in its own coroutine, so this collector does not wait for it.
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // A copy of the list is submitted, and the callback runs after the diff is
                    // applied, so the scroll and the has-more check see the new list.
                    adapter?.submitList(chatUiState.messages?.toMutableList()) {
                        // 如果需要滚动到底部
                        if (chatUiState.scrollToEnd) {
                            scrollToEnd()
                        }
                        //如果已经没有更多了,就隐藏上拉更多控件
                        val lastMessage = adapter?.currentList?.lastOrNull()
                        // Only an explicit false on the last message triggers these calls. A null
                        // flag or an empty list leaves the refresh layout as it is.
                        if (lastMessage?.isHasMore == false){
                            refreshLayout?.finishRefresh()
                            refreshLayout?.setEnableRefresh(false)
                        }
                    }
                }
            }
        }
        // 在主线程更新特定UI元素
        chatUiState.aiReplyForecastData?.let { aiReplyForecastData ->
            if (rvInspirationList?.isVisible == true) {
                adapterChatInspiration?.setItems(
                    aiReplyForecastData.listValue?.toMutableList<String?>()
                )
                hideLoadingSkeletonScreenChatInspiration()
            }
        }
        // A state with both isLoadingFlag and isLoadingMoreFlag false waits 200 ms here and 200 ms
        // more below, 400 ms in total before the next emission.
        if (chatUiState.isLoading) {
            refreshLayout?.autoRefreshAnimationOnly()
        } else {
            kotlinx.coroutines.delay(200)
            // 结束刷新
            refreshLayout?.finishRefresh()
        }
        if (!chatUiState.isLoadingMore) {
            kotlinx.coroutines.delay(200)
            refreshLayout?.finishRefresh()
        }
        // 预测消息状态
        if (chatUiState.isLoadingMessage) {
            // The indicator is shown only outside group chats, and the time it was shown is
            // recorded for the three-second rule below.
            if (isGroupChat().not()) {
                typingIndicatorVisibleTime = System.currentTimeMillis()
                isTypingIndicatorForcedVisible = true
                tvTyping?.isVisible = true
                typingAnimationHelper.startAnimation()
            }
        } else {
            // For example, if the indicator was shown at 10,000 ms and loading stops at 11,200 ms,
            // elapsed is 1,200, so hiding waits a further 1,800 ms.
            val elapsed = System.currentTimeMillis() - typingIndicatorVisibleTime
            if (elapsed < 3000 && isTypingIndicatorForcedVisible) {
                // 距离显示小于3秒，延迟至满3秒后再隐藏（仅当界面未退出时）
                lifecycleScope.launch {
                    kotlinx.coroutines.delay(3000 - elapsed)
                    // 检查在延迟期间是否又开始了新的消息加载，如果没有才隐藏
                    val currentState = this@observeChatState.viewModel?.stateFlow?.value
                    if (currentState != null && !currentState.isLoadingMessage) {
                        tvTyping?.isVisible = false
                        typingAnimationHelper.stopAnimation()
                        isTypingIndicatorForcedVisible = false
                    }
                }
            } else {
                // 距离显示超过3秒或不是被强制显示的，直接隐藏
                tvTyping?.isVisible = false
                typingAnimationHelper.stopAnimation()
                isTypingIndicatorForcedVisible = false
            }
        }
        // A toast is shown for every emitted state that carries an error.
        chatUiState.error?.let {
            toast(it)
        }
        // The first matching check wins, so a code that matches several checks runs only the first
        // branch. A code that matches none is left uncleared.
        chatUiState.code?.let { code ->
            when {
                this.viewModel?.isCode120021(code) == true -> {
                    val context = context
                    // Without a context the dialog cannot be built, so the code is left uncleared.
                    if (context != null) {
                        this.viewModel?.clearCode()
                        MessageDialog.Builder(context)
                            .setTitle(getString(R.string.call_buy_dialog_message_title))
                            .setMessage(getString(R.string.chat_message_dialog_tips))
                            .setListener(object : MessageDialog.OnButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    // Confirming opens MemberActivity with the context captured
                                    // when the dialog was built.
                                    MemberActivity.start(context)
                                }
                            }).show()
                    }
                }

                // This shows the same dialog, with the same confirm action, as the branch above.
                this.viewModel?.isRetryErrorCode(code) == true -> {
                    val context = context
                    if (context != null) {
                        this.viewModel?.clearCode()
                        MessageDialog.Builder(context)
                            .setTitle(getString(R.string.call_buy_dialog_message_title))
                            .setMessage(getString(R.string.chat_message_dialog_tips))
                            .setListener(object : MessageDialog.OnButtonClickListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    MemberActivity.start(context)
                                }
                            }).show()
                    }
                }

                this.viewModel?.isCode120012(code) == true -> {
                    this.viewModel?.clearCode()
                }

                this.viewModel?.isCode1022(code) == true -> {
                    if (context != null) {
                        this.viewModel?.clearCode()
                    }
                }

                this.viewModel?.isChatFreeNumZero(code) == true -> {
                    this.viewModel?.clearCode()
                }

                this.viewModel?.isPaymentCode(code) == true -> {
                    this.viewModel?.clearCode()
                }

                this.viewModel?.isIntimacyLevelUp(code) == true -> {
                    this.viewModel?.clearCode()
                    // The code is cleared before the dialog opens.
                    showChatIntimacyLevelUpDialog()
                }

                this.viewModel?.isMood(code) == true -> { //心情
                    this.viewModel?.clearCode()
                    // Refreshes the cached chat info from the view model and shows its mood text,
                    // passing a null moodValue straight to the view.
                    mChatInfoBean = this.viewModel?.getChatInfoBean()
                    tvMoodStatusContent?.text = mChatInfoBean?.moodValue
                }
            }
        }
    }
}
