/*
 * Shows the loading row of the level-one comment list and, while its item is idle, starts the load
 * by sending two reducers through reduceBlock.
 */
package com.peldavex.ai.comment.ui

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.peldavex.ai.comment.logic.impl.LoadLevel1CommentReducer
import com.peldavex.ai.comment.logic.impl.StartLoadLv1Reducer
import com.peldavex.ai.comment.ui.CommentItem.LoadingItem
import com.peldavex.ai.comment.viewmodel.CommentViewModel
import reducer.CommentState
import app.resources.R

class LoadingViewHolder(
    itemView: View,
    val viewModel: CommentViewModel,
    reduceBlock: (CommentState, CommentViewModel) -> Unit,
) : BaseCommentViewHolder(itemView, reduceBlock) {
    private val loading: LottieAnimationView? by lazy { itemView.findViewById(R.id.lav_loading) }
    override fun bind(item: CommentItem) {
        // The animation is hidden and only shown after 400 ms, so a load that ends sooner never
        // flashes it. Hiding it first also resets a recycled view.
        loading?.visibility = View.GONE
        loading?.postDelayed({ loading?.visibility = View.VISIBLE }, 400)
        // Only an IDLE item triggers work, with StartLoadLv1Reducer sent before
        // LoadLevel1CommentReducer. Rebinding an item in any other state sends nothing.
        if ((item as LoadingItem).state == LoadingItem.LoadingState.IDLE) {
            reduceBlock.invoke(StartLoadLv1Reducer(), viewModel)
            reduceBlock.invoke(LoadLevel1CommentReducer(), viewModel)
        }
    }
}
