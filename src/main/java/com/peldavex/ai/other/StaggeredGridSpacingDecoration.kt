/*
 * Adds spacing around items laid out by a StaggeredGridLayoutManager: every item gets a left inset
 * of spacing, a right inset of edgeSpacing and a bottom inset of spacing, and only the first
 * spanCount adapter positions also get a top inset. The empty draw overrides mean it draws
 * nothing.
 */
package com.peldavex.ai.other

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

// 逆天的Item装饰布局
class StaggeredGridSpacingDecoration(private val spacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {
    // 第一行item添加上下间距，其他行只添加下间距
    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The cast requires a StaggeredGridLayoutManager; any other layout manager throws
        // ClassCastException here.
        val layoutManager = parent.layoutManager as StaggeredGridLayoutManager
        val spanCount = layoutManager.spanCount
        if (itemPosition < spanCount) {
            // 第一行
            rect.top = spacing
        }
        rect.left = spacing
        rect.right = edgeSpacing
        rect.bottom = spacing
    }
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
