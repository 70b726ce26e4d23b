/*
 * Keeps the selected index in the adapter itself, so a row's colour follows that index rather than
 * any view state. The adapter listens to its own item clicks, asks the optional
 * OnTabSelectedListener, and then calls selectPosition, which callers can also use directly.
 * Changing the index rebinds every row, so the old and new tabs recolour together.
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
 * A row of tab names; the selected one is drawn in the accent colour. A tap asks the listener,
 * which answers whether the tab may be selected.
 */
class TabAdapter(context: Context) : ListAdapter<String>(context), ContextHost.OnItemClickListener {

    interface OnTabSelectedListener {
        fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean
    }

    private var selected = 0
    private var listener: OnTabSelectedListener? = null

    init {
        setOnItemClickListener(this)
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        this.listener = listener
    }

    /**
     * Reports the stored index, which stays 0 until a tap or a selectPosition call changes it.
     */
    fun getSelectedPosition(): Int = selected

    fun selectPosition(position: Int) {
        // An unchanged index returns early without rebinding; no range check is made.
        if (position == selected) return
        selected = position
        notifyDataSetChanged()
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // A missing listener counts as consent: only a false answer blocks the change.
        if (listener?.onTabSelected(recyclerView, position) != false) selectPosition(position)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder = TabHolder()

    inner class TabHolder : ViewHolder(R.layout.tab_item_design) {
        private val title: TextView? by lazy { findViewById(R.id.tv_tab_design_title) }

        override fun bind(position: Int) {
            title?.text = getItem(position)
            title?.setTextColor(ContextCompat.getColor(context, if (position == selected) R.color.cr_ff66b0 else R.color.cr_959698))
        }
    }
}
