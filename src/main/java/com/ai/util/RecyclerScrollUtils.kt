/*
 * Checks whether a RecyclerView is at its edges and scrolls a LinearLayoutManager to an item after
 * a post or a delay, making the view visible when it scrolls. scrollToPosition and
 * scrollToPositionWithOffset post a jump. When the target is the last item, they check again 150
 * ms later and smooth-scroll if the list has not reached the bottom. scrollToPositionDelayed waits
 * 200 ms and jumps only when the item is off screen.
 */
package com.ai.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerScrollUtils {

    /**
     * 判断RecyclerView是否滑到底部
     */
    fun isAtBottom(recyclerView: RecyclerView): Boolean {
        // Direction 1 means down. A list shorter than its viewport can scroll neither way, so it
        // is at the top and the bottom at the same time.
        return !recyclerView.canScrollVertically(1)
    }



    /**
     * 判断RecyclerView水平方向是否已滑到最右侧
     */
    fun isAtRightEnd(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollHorizontally(1)
    }

    /***
     * 判断 RecyclerView 是否已经滚动到**最左侧**（水平方向）
     */
    fun isAtLeftEnd(recyclerView: RecyclerView): Boolean {
        return !recyclerView.canScrollHorizontally(-1)
    }


    /**
     * 判断RecyclerView垂直方向是否已滑到顶部
     */
    fun isAtTop(recyclerView: RecyclerView): Boolean {
        // canScrollVertically(-1)表示能否向上滑动
        // 如果不能再向上滑动，说明已经在顶部
        return !recyclerView.canScrollVertically(-1)
    }


    /**
     * 滚动到指定位置
     * @param recyclerView 要滚动的RecyclerView
     * @param layoutManager RecyclerView的布局管理器
     * @param position 要滚动到的目标位置（从0开始）
     */
    @JvmOverloads
    fun scrollToPosition(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        position: Int
    ) {
        scrollToPositionWithOffset(recyclerView, layoutManager, position)
    }

    /**
     * 滚动到指定位置，支持偏移量控制
     * @param recyclerView 要滚动的RecyclerView
     * @param layoutManager RecyclerView的布局管理器
     * @param position 要滚动到的目标位置（从0开始）
     * @param offset 滚动后目标项距离顶部的偏移像素值（默认0）
     */
    @JvmOverloads
    fun scrollToPositionWithOffset(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        position: Int,
        offset: Int = 0
    ) {
        // 参数校验
        if (recyclerView == null || position < 0 || layoutManager == null) {
            return
        }

        try {
            // Posting runs the jump after any pending layout, so the items of a newly set adapter
            // exist. No upper bound on position is checked here.
            recyclerView.post {
                scrollToPositionAndShow(layoutManager, position, offset, recyclerView)
            }
        } catch (e: Exception) {
            // 记录异常信息
            e.printStackTrace()
        }
    }

    /**
     * 执行滚动并显示RecyclerView
     */
    private fun scrollToPositionAndShow(
        layoutManager: LinearLayoutManager,
        position: Int,
        offset: Int,
        recyclerView: RecyclerView
    ) {
        layoutManager.scrollToPositionWithOffset(position, offset)
        // The view is made visible only after the jump, so the list is not shown at its old
        // position first.
        recyclerView.visibility = View.VISIBLE

        // 如果需要平滑滚动到底部（当目标是最后一项时）
        if (position == recyclerView.adapter!!.itemCount - 1) {
            recyclerView.postDelayed({
                smoothScrollIfNotAtBottom(recyclerView, position)
            }, 150)
        }
    }

    /**
     * 如果不在底部则进行平滑滚动
     */
    private fun smoothScrollIfNotAtBottom(recyclerView: RecyclerView, position: Int) {
        if (!isAtBottom(recyclerView)) {
            recyclerView.smoothScrollToPosition(position)
        }
    }

    /**
     * 延迟滚动到指定项
     * @param recyclerView 目标RecyclerView
     * @param layoutManager 布局管理器
     * @param position 目标项位置
     */
    fun scrollToPositionDelayed(
        recyclerView: RecyclerView?,
        layoutManager: LinearLayoutManager?,
        position: Int
    ) {
        if (recyclerView == null || position < 0 || layoutManager == null) {
            return
        }

        try {
            recyclerView.postDelayed({
                scrollIfNotVisible(layoutManager, position, recyclerView)
            }, 200)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 如果目标项不可见则进行滚动
     */
    private fun scrollIfNotVisible(
        layoutManager: LinearLayoutManager,
        position: Int,
        recyclerView: RecyclerView
    ) {
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        // Both return RecyclerView.NO_POSITION (-1) when no child is laid out. In that case
        // lastVisible < position holds, so the jump runs.
        val lastVisible = layoutManager.findLastVisibleItemPosition()

        // An item that is even partly visible counts as visible, so no scroll happens. Otherwise
        // the item is aligned to the top.
        if (firstVisible > position || lastVisible < position) {
            layoutManager.scrollToPositionWithOffset(position, 0)
            recyclerView.visibility = View.VISIBLE
        }
    }

}
