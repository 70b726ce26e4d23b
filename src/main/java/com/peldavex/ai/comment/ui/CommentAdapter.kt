/*
 * Shows a flat list of comment rows in four kinds (top-level comments, replies, fold/expand rows
 * and a paging loading row) and hands each a view holder built for its kind. Every view holder
 * gets the same viewModel and reduceBlock, so clicks and paging requests from any row go out as
 * reducer or action objects through reduceBlock. A DiffUtil callback matches rows by id and then
 * decides per kind whether a row must be rebound, which keeps submitList updates from redrawing
 * unchanged rows.
 */
package com.peldavex.ai.comment.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.resources.R
import reducer.CommentState
import com.peldavex.ai.comment.logic.impl.CommentLikeAction
import com.peldavex.ai.comment.logic.impl.LoadLevel1CommentReducer
import com.peldavex.ai.comment.logic.impl.StartLoadLv1Reducer
import com.peldavex.ai.comment.viewmodel.CommentViewModel

/**
 * reduceBlock is the one path by which state changes reach viewModel. It receives a CommentState
 * object together with the view model it acts on.
 */
class CommentAdapter(
    private val viewModel: CommentViewModel,
    private val reduceBlock: (CommentState, CommentViewModel) -> Unit
) : ListAdapter<CommentItem, BaseCommentViewHolder>(object : DiffUtil.ItemCallback<CommentItem>() {
    override fun areContentsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
        return when (oldItem) {
            is CommentItem.Level1 -> {
                // Rows of different subclasses never count as having the same contents. Checking
                // this first also keeps the cast below from failing.
                if (oldItem::class != newItem::class) return false
                if (oldItem == newItem) return true
                newItem as CommentItem.Level1
                // When plain equality fails, any difference outside commentId and content still
                // counts as unchanged contents, so such a row is not rebound.
                return oldItem.id == newItem.id && oldItem.content == newItem.content
            }
            is CommentItem.Level2 -> {
                if (oldItem::class != newItem::class) return false
                if (oldItem == newItem) return true
                newItem as CommentItem.Level2
                // Reply contents are judged by replyId alone.
                return oldItem.replyId == newItem.replyId
            }
            is CommentItem.Folding -> {
                if (oldItem::class != newItem::class) return false
                if (oldItem == newItem) return true
                newItem as CommentItem.Folding
                // A fold row is redrawn only when the number of hidden replies or its start
                // position changes.
                return oldItem.total ==  newItem.total && oldItem.page == newItem.page
            }
            is CommentItem.LoadingItem -> {
                if (oldItem::class != newItem::class) return false
                if (oldItem == newItem) return true
                newItem as CommentItem.LoadingItem
                // A loading row is redrawn when its page or its state changes, for example moving
                // away from IDLE.
                return oldItem.page == newItem.page && oldItem.state == newItem.state
            }
        }
    }

    override fun areItemsTheSame(oldItem: CommentItem, newItem: CommentItem): Boolean {
        return oldItem.id == newItem.id
    }

}) {

    // getItemViewType returns these codes, and onCreateViewHolder turns them back into layouts and
    // holders.
    companion object {
        const val TYPE_PRIMARY = 0
        const val TYPE_SECONDARY = 1
        const val TYPE_FOLDING = 2
        const val TYPE_LOADING = 3
    }

    init {
        // The list starts as a single idle loading row for page 0, so something renders before any
        // comments arrive.
        submitList(listOf(CommentItem.LoadingItem(0, CommentItem.LoadingItem.LoadingState.IDLE)))
    }

    override fun onBindViewHolder(holder: BaseCommentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCommentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The folding layout is the fallback, so any view type not listed above inflates a fold
        // row.
        val itemView = when(viewType) {
            TYPE_PRIMARY -> inflater.inflate(R.layout.comment_primary_item, parent, false).let {
                CommentViewHolder(it, viewModel, reduceBlock)
            }

            TYPE_SECONDARY -> inflater.inflate(R.layout.comment_secondary_item, parent, false).let {
                ReplyCommentViewHolder(it, viewModel, reduceBlock)
            }

            TYPE_LOADING -> inflater.inflate(R.layout.comment_loading_item, parent, false).let {
                LoadingViewHolder(it, viewModel, reduceBlock)
            }

            else -> inflater.inflate(R.layout.comment_folding_item, parent, false).let {
                CommentExpandViewHolder(it, viewModel, reduceBlock)
            }
        }
        return itemView
    }

    fun requestPage(page: Int) {
        // The start reducer always runs before the loader. For example, requestPage(2) dispatches
        // StartLoadLv1Reducer() and then LoadLevel1CommentReducer(2).
        reduceBlock.invoke(StartLoadLv1Reducer(), viewModel)
        reduceBlock.invoke(LoadLevel1CommentReducer(page), viewModel)
    }

    fun onItemClick(item: CommentItem?, view: View?) {
        // The selected item and its anchor view are stored on viewModel before the action is
        // dispatched.
        viewModel.setSelectedComment(item)
        viewModel.setAnchorView(view)
        reduceBlock.invoke(CommentLikeAction(item, view), viewModel)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is CommentItem.Level1 -> TYPE_PRIMARY
            is CommentItem.Level2 -> TYPE_SECONDARY
            is CommentItem.LoadingItem -> TYPE_LOADING
            else -> TYPE_FOLDING
        }
    }

    fun onReply(item: CommentItem?, view: View?, s: String) {
        viewModel.setSelectedComment(item)
        viewModel.setAnchorView(view)
        // A reply goes through the same action type as a click, with the extra text s added.
        reduceBlock.invoke(CommentLikeAction(item, view, s), viewModel)
    }
}
