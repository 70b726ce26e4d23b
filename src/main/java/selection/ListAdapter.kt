/*
 * Keeps a mutable list of items for an adapter-style host and follows each change with the
 * matching notify call. Single inserts, removals, moves and replacements report only the affected
 * positions, while clear and setItems report a full change. Edits made directly on items or on
 * getItems() skip these notifications. ViewHolder and ItemViewHolder are the holders that are
 * bound to its positions.
 */
package selection

import android.content.Context
import android.view.View
import com.peldavex.base.ContextHost

abstract class ListAdapter<T>(context: Context) : ContextHost<ListAdapter<T>.ViewHolder>(context) {
    /** The live backing list, read as a property as well as through getItems(). */
    var items = mutableListOf<T>()
        @JvmName("itemsList") get
        @JvmName("replaceItems") private set
    var spanCount = 1
    var selectable = false
    var tag: Any? = null

    open fun addAll(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        items.addAll(list)
        // The new range starts at the old size: with 3 items and 2 added, the size becomes 5 and
        // the range reported is (3, 2).
        notifyItemRangeInserted(items.size - list.size, list.size)
    }

    // An index past the end appends the item.
    open fun insert(index: Int, item: T) {
        // A negative index still reaches items.add and throws there.
        val realIndex = if (index < items.size) {
            items.add(index, item)
            index
        } else {
            items.add(item)
            items.size - 1
        }
        notifyItemInserted(realIndex)
    }

    open fun add(item: T) {
        insert(items.size, item)
    }

    open fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun containsPosition(position: Int): Boolean {
        // getItem throws for a position outside the list instead of returning false.
        return contains(getItem(position))
    }

    open operator fun contains(item: T?): Boolean {
        if (item == null) return false
        return items.contains(item)
    }

    val size: Int
        get() = items.size

    override fun getItemCount(): Int {
        return size
    }

    fun getItems(): MutableList<T> {
        return items
    }

    open fun getItem(position: Int): T {
        return items[position]
    }

    fun moveToTop(position: Int) {
        val item = items.removeAt(position)
        items.add(0, item)
        // Example: moving position 2 removes that item, puts it at 0 and reports a move from 2 to
        // 0, and the items that were before it shift down by one.
        notifyItemMoved(position, 0)
    }

    open fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun remove(item: T) {
        val position = items.indexOf(item)
        if (position != -1) {
            removeAt(position)
        }
    }

    open fun setItems(list: MutableList<T>?) {
        if (list == null) {
            items.clear()
        } else {
            // Adopts the caller's list by reference, so later changes made to that list show up
            // here without any notify call; null instead empties the current list in place.
            items = list
        }
        notifyDataSetChanged()
    }

    open operator fun set(index: Int, item: T) {
        items[index] = item
        notifyItemChanged(index)
    }

    abstract inner class ViewHolder : ContextHost<ListAdapter<T>.ViewHolder>.Holder {

        constructor(layoutRes: Int) : super(layoutRes)

        constructor(itemView: View) : super(itemView)
    }

    open inner class ItemViewHolder : ViewHolder {

        constructor(layoutRes: Int) : super(layoutRes)

        override fun bind(position: Int) {
            onBindView(position)
        }

        constructor(itemView: View) : super(itemView)
    }
}
