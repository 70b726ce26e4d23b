/*
 * Binds a foldable comment row with expand and fold buttons, a divider and a loading animation.
 * bind reads the item's load state and page to set visibility, and wires clicks that hand reducers
 * to the shared reduceBlock together with the view model. Expanding dispatches a load reducer and
 * then an expand reducer, while folding dispatches only a fold reducer.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import reducer.CommentState
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.comment.logic.impl.ExpandReducer
import com.peldavex.ai.comment.logic.impl.FoldReducer
import com.peldavex.ai.comment.logic.impl.LoadReducer
import com.peldavex.ai.comment.ui.CommentItem.Folding.LoadState
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import com.peldavex.ai.other.ActionThrottle
import app.resources.R

class CommentExpandViewHolder(
    itemView: View,
    private val viewModel: CommentViewModel,
    reduceBlock: (CommentState, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {

    private val vLine: View = itemView.findViewById(R.id.v_line)
    private val expandText: TextView = itemView.findViewById(R.id.expand)
    private val foldText: TextView = itemView.findViewById(R.id.fold)
    private val llBtnExpand: LinearLayout = itemView.findViewById(R.id.ll_btn_expand)
    private val llBtnFold: LinearLayout = itemView.findViewById(R.id.ll_btn_fold)
    private val llExpand: LinearLayout = itemView.findViewById(R.id.ll_expand)
    private val lavLoading: LottieAnimationView = itemView.findViewById(R.id.lav_loading)

    private fun onExpandClick(comment: CommentItem.Folding, v: View) {
        // A click returns early without dispatching anything when ActionThrottle.check(v, 800)
        // returns true.
        if (ActionThrottle.check(v, 800)) return
        // The load reducer is always dispatched before the expand reducer for the same comment.
        reduceBlock.invoke(LoadReducer(comment), viewModel)
        reduceBlock.invoke(ExpandReducer(comment), viewModel)
    }

    private fun onFoldClick(comment: CommentItem.Folding, v: View) {
        if (ActionThrottle.check(v, 800)) return
        reduceBlock.invoke(FoldReducer(comment), viewModel)
    }

    /**
     * 更新 loading 可见性
     */
    private fun updateLoadingVisibility(comment: CommentItem.Folding) {
        lavLoading.isVisible = comment.state == LoadState.LOADING
    }

    override fun bind(item: CommentItem) {
        // Any item that is not a CommentItem.Folding makes this cast throw ClassCastException.
        val comment = item as CommentItem.Folding

        expandText.text = comment.content
        // The expand button stays gone once the comment's state is LOADED_ALL.
        llBtnExpand.isGone = comment.state == LoadState.LOADED_ALL
        llBtnExpand.setOnClickListener { onExpandClick(comment, it) }

        // 已全部加载且只有一页时，隐藏展开和收起按钮的分隔线
        if (comment.state == LoadState.LOADED_ALL && comment.page == 1) {
            vLine.isVisible = false
        } else {
            vLine.isVisible = true
        }
        // The fold button is hidden only while the comment is on page 1.
        llBtnFold.isGone = comment.page == 1
        foldText.setOnClickListener { onFoldClick(comment, it) }

        // 加载中时隐藏内容区域（保留占位）
        llExpand.isInvisible = comment.state == LoadState.LOADING
        // The animation starts hidden and becomes visible only if the captured comment's state is
        // LOADING when the 400 ms callback runs.
        lavLoading.isGone = true
        // 延迟更新 loading 可见性
        lavLoading.postDelayed({ updateLoadingVisibility(comment) }, 400)
    }
}
