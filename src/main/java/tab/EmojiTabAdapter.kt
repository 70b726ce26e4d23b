/*
 * Shows a horizontal row of tab titles and colours the one at the stored index differently from
 * the rest. The adapter registers itself as its own item click listener, so a tap goes through
 * onItemClick, then the optional OnTabSelectedListener, then selectTab. selectTab can also be
 * called directly and rebinds every row when the index changes. Each title's minimum width splits
 * the list's width evenly by visibleCount.
 */
package tab

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost
import selection.ListAdapter

/**
 * The tabs of the emoticon packs under the chat's input, one per pack; a tap asks the listener and
 * selects the tab, and the pager selects the tab of the page it shows.
 */
class EmojiTabAdapter(context: Context, private val visibleCount: Int, nightMode: Boolean) :
    ListAdapter<String>(context), ContextHost.OnItemClickListener {

    interface OnTabSelectedListener {
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
    }

    /**
     * Starts at 0, so the first tab is drawn as selected before any tap or selectTab call.
     */
    private var selected = 0
    private var listener: OnTabSelectedListener? = null

    init {
        setOnItemClickListener(this)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * A null title is stored as an empty string, so the tab still takes a slot.
     */
    fun addItem(title: String?) = add(title.orEmpty())

    fun selectTab(position: Int) {
        // Selecting the current tab again skips the full rebind; the index is not checked against
        // the item count.
        if (position == selected) return
        selected = position
        notifyDataSetChanged()
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // No listener, or a listener returning true, lets the tab change; only an explicit false
        // keeps the old selection.
        if (listener?.onTabSelected(recyclerView, position) != false) selectTab(position)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder = TabHolder()

    inner class TabHolder : ViewHolder(R.layout.tab_item_emojis) {
        private val title: TextView? by lazy { findViewById(R.id.tvTabTitle) }

        override fun bind(position: Int) {
            title?.text = getItem(position)
            // For a 1080 px wide list and visibleCount 4, each title is at least 270 px; a
            // visibleCount of 0 or less counts as 1, and a list not yet laid out gives 0.
            title?.minWidth = (recyclerView?.width ?: 0) / visibleCount.coerceAtLeast(1)
            title?.setTextColor(ContextCompat.getColor(context, if (position == selected) R.color.cr_ff66b0 else R.color.cr_959698))
        }
    }
}
