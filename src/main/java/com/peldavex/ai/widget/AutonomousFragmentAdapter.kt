/*
 * Hosts a ViewPager2 page list of fragments keyed by chat id, where the order of insertion sets
 * each page's position. Add calls write entries and notify the adapter, and createFragment builds
 * pages on demand, tagging each one and keeping weak references to it. Removal requests travel as
 * RequestClose events through the shared flow, which the adapter collects for the owner's
 * lifecycle. Each event moves the pager away, then after a delay drops the entry, removes the
 * fragment, emits FragmentRemoved and corrects the current page.
 */
package com.peldavex.ai.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AutonomousFragmentAdapter(
    private val owner: Fragment,
    private val eventBus: MutableSharedFlow<ChatEvent>,
    private val pager: ViewPager2?
) : FragmentStateAdapter(owner) {

    /**
     * Iteration order is page order, so position n is the n-th key; replacing an existing key
     * keeps its place.
     */
    private val entries = LinkedHashMap<String, FragmentEntry>()

    // 使用WeakReference管理Fragment引用
    private val fragmentRefs = mutableMapOf<String, WeakReference<Fragment>>()

    // 在构造函数中收集事件
    init {
        // Collection suspends inside the owner's lifecycleScope, so events are handled until that
        // scope is cancelled.
        owner.lifecycleScope.launch {
            eventBus.collect(ChatEventCollector(this@AutonomousFragmentAdapter))
        }
    }

    private class ChatEventCollector(private val adapter: AutonomousFragmentAdapter) :
        FlowCollector<ChatEvent> {
        override suspend fun emit(value: ChatEvent) {
            adapter.handleEvent(value)
        }
    }

    /**
     * 数据条目
     */
    data class FragmentEntry(
        val create: () -> Fragment, val internalTag: String = "frag_${UUID.randomUUID()}"
    )

    // --- 核心 API ---
    fun addFragment(chatId: String, create: () -> Fragment) {
        entries[chatId] = FragmentEntry(create)
        /**
         * A fresh key is appended last, hence position size - 1.
         */
        notifyItemInserted(entries.size - 1)
    }

    fun addFragments(newEntries: Map<String, () -> Fragment>) {
        // An empty map returns before a zero-count range notification.
        if (newEntries.isEmpty()) return

        // 保存旧的数量
        val oldSize = entries.size

        // 1. 按传入顺序写入 entries
        newEntries.forEach { (key, value) ->
            entries[key] = FragmentEntry(value)
        }

        // 2. 通知 UI 插入
        // 这一行会告诉 RV：从 oldSize 开始的 newEntries.size 个位置都是新 Item
        notifyItemRangeInserted(oldSize, newEntries.size)
    }

    override fun createFragment(position: Int): Fragment {
        // elementAt walks the map, so lookup cost grows with the position.
        val entry = entries.values.elementAt(position)
        return entry.create().apply {
            arguments = (arguments ?: Bundle()).apply {
                putString("INTERNAL_TAG", entry.internalTag) // 存入内部标签
            }
            // 追踪Fragment引用，用于后续检查状态
            val key = entries.keys.elementAtOrNull(position) ?: ""
            // The key comes from the same position; an out-of-range miss files the reference under
            // "".
            fragmentRefs[key] = WeakReference(this)
        }
    }

    override fun getItemCount(): Int = entries.size

    // ─── Pager 联动 ───
    fun updateCurrentPage(removedPosition: Int, currentPosition: Int) {
        if (pager == null || entries.isEmpty()) return
        // With 3 entries left: removed 3 selects 2; removed 1 while on 2 selects 1; otherwise the
        // current page is clamped to the last index.
        when {
            removedPosition >= entries.size -> pager.setCurrentItem(entries.size - 1, false)
            currentPosition > removedPosition -> pager.setCurrentItem(
                currentPosition - 1, false
            )

            else -> pager.setCurrentItem(
                currentPosition.coerceAtMost(entries.size - 1), false
            )
        }
    }

    private suspend fun handleEvent(event: ChatEvent) {
        when (event) {
            is ChatEvent.RequestClose -> removeWithAnimation(event.chatId)
            else -> {}
        }
    }

    /**
     * 检查Fragment是否真正被添加
     */
    fun isFragmentAdded(chatId: String): Boolean {
        return fragmentRefs[chatId]?.get()?.isAdded ?: false
    }

    private fun finishRemoval(chatId: String, position: Int, currentBefore: Int) {
        // A second removal of the same id stops here, so nothing is notified twice.
        val entry = entries.remove(chatId) ?: return
        val fm = owner.parentFragmentManager
        fm.findFragmentByTag(entry.internalTag)?.let { f ->
            (f.view?.parent as? ViewGroup)?.removeView(f.view)
            fm.beginTransaction().remove(f)
                .commit()
        }
        notifyItemRemoved(position)
        // itemCount is read after entries.remove, so it reports the remaining pages.
        eventBus.tryEmit(ChatEvent.FragmentRemoved(chatId, true, itemCount))
        updateCurrentPage(position, currentBefore)
    }

    fun removeWithAnimation(chatId: String) {
        // 无 pager 时使用默认动画时长 300ms
        val animTime = pager?.resources?.getInteger(android.R.integer.config_shortAnimTime) ?: 300
        // Wait at least the 350 ms floor plus 50: animTime 200 gives 400 ms, animTime 500 gives
        // 550 ms.
        val delay = maxOf(350, animTime) + 50L

        val pos = entries.keys.indexOf(chatId)
        if (pos == -1) {
            eventBus.tryEmit(ChatEvent.FragmentRemoved(chatId, false))
            return
        }

        val curr = pager?.currentItem ?: 0
        // The visible page is scrolled to its next neighbour first; on the last page next equals
        // pos, so no scroll happens.
        if (pos == curr && entries.size > 1) {
            val next = (pos + 1).coerceAtMost(entries.size - 1)
            pager?.setCurrentItem(next, true)
        } else if (pos < curr) {
            pager?.setCurrentItem(curr - 1, true)
        }

        // pos and curr are captured now, and finishRemoval is scheduled only when a pager exists.
        pager?.postDelayed({ finishRemoval(chatId, pos, curr) }, delay)
    }

    fun removeByWithKey(key: String) {
        // Keys are matched by prefix and copied into a list before any removal starts; each match
        // closes through the event bus.
        entries.keys.filter { it.startsWith(key) }.forEach { chatId ->
            owner.lifecycleScope.launch {
                eventBus.emit(ChatEvent.RequestClose(chatId))
            }
        }
    }

    fun removeById(id: String) {
        owner.lifecycleScope.launch {
            eventBus.emit(ChatEvent.RequestClose(id))
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun clearAll() {
        // notifyDataSetChanged is only sent when entries existed before clearing.
        val pre = entries.size
        entries.clear()
        fragmentRefs.clear()
        if (pre > 0) {
            notifyDataSetChanged()
        }
    }
}
