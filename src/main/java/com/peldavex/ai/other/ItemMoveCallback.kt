/*
 * Enables drag-to-reorder in the list in all four directions, forwarding each step to the
 * adapter's moveItem; swipe flags are 0, so swiping never starts.
 */
package com.peldavex.ai.other

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.GroupCreateOpenRemarkAdapter

class ItemMoveCallback(private val adapter: GroupCreateOpenRemarkAdapter) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT // 允许上下左右拖动
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // ItemTouchHelper calls this each time the dragged item passes over another holder, so a
        // long drag arrives as several moves; returning true tells it the move happened.
        adapter.moveItem(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)

        return true // 允许拖动
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // 不实现滑动删除功能，留空即可
    }
}
