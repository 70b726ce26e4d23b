/*
 * Makes equal gaps between GridLayoutManager items by splitting spacing across the left and right
 * insets of each column. includeEdge decides whether the outer edges and the top row also get
 * spacing.
 */
package com.peldavex.ai.other

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

// 逆天的Item装饰布局
class SpaceItemDecoration(private val spacing: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // 项目位置
        val layoutManager = parent.layoutManager as GridLayoutManager
        val spanCount = layoutManager.spanCount // 列数
        // This gives the right column only when every item takes exactly one span.
        val column = position % spanCount // 项目列
        if (includeEdge) {
            // 边缘间距包括
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {
                // 顶行顶间距
                outRect.top = spacing
            }
            // 所有项目的底部间距
            outRect.bottom = spacing
        } else {
            // 不包括边缘间距
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {}
}
