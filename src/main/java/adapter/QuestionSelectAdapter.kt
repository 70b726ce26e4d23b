/*
 * Checks are kept in selectedMap by position. A tap adds or removes that position's entry and
 * rebinds only that row, and bind shows the check mark from the map. Replacing the list empties
 * the map first, so positions checked in the old list check nothing in the new one.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.http.api.SystemDictApi
import com.peldavex.base.ContextHost
import selection.ListAdapter

/**
 * 对话问题: the problems of a conversation a report may name, any number of them; a tap checks or
 * unchecks one.
 */
class QuestionSelectAdapter(context: Context) : ListAdapter<SystemDictApi.Data>(context), ContextHost.OnItemClickListener {

    /** The checked entries by position. */
    val selectedMap = HashMap<Int, Any>()

    init {
        setOnItemClickListener(this)
    }

    override fun setItems(list: MutableList<SystemDictApi.Data>?) {
        selectedMap.clear()
        super.setItems(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder = QuestionViewHolder()

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // remove returns the old value. A non-null result means the row was checked and is now
        // unchecked; null means it was not checked, so the entry is stored.
        if (selectedMap.remove(position) == null) selectedMap[position] = getItem(position) as Any
        notifyItemChanged(position)
    }

    inner class QuestionViewHolder : ViewHolder(R.layout.sel_questions_item) {
        private val contentView: TextView? by lazy { findViewById(R.id.tv_content) }
        private val checkedView: ImageView? by lazy { findViewById(R.id.iv_checked) }

        override fun bind(position: Int) {
            contentView?.text = getItem(position)?.name
            // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the
            // row is checked.
            checkedView?.visibility = if (selectedMap.containsKey(position)) View.VISIBLE else View.INVISIBLE
        }
    }
}
