/*
 * Adds selection to ListAdapter by passing every Selectable call on to a ChatEventFlow instance,
 * which holds the selected positions and items. The listener set on that instance at construction
 * refreshes the whole list whenever the instance reports a change.
 */
package selection

import android.annotation.SuppressLint
import android.content.Context
import com.peldavex.ai.other.ChatEventFlow
import select.Selectable

@SuppressLint("NotifyDataSetChanged")
abstract class SelectableAdapter<T>(context: Context) : ListAdapter<T>(context),
    Selectable<T> {
    /**
     * Created together with the adapter, so the refresh listener is in place before any selection
     * call.
     */
    val selectionManager = ChatEventFlow<T>().apply {
        setOnSelectionChangedListener {
            notifyDataSetChanged()
        }
    }

    override fun selectedMap(): Map<Int, T> {
        return selectionManager.selectedMap()
    }

    override fun select(vararg positions: Int) {
        for (index in positions) {
            // Positions outside 0 until size are skipped without error, and each valid one passes
            // its current item and the list size, so one call can select several positions.
            if (index in 0 until size) {
                selectionManager.selectAt(index, getItem(index), size)
            }
        }
    }

    override fun clearSelection() {
        selectionManager.clearSelection()
    }

    override fun deselect(position: Int) {
        selectionManager.deselect(position)
    }

    override fun selectedPositions(): Set<Int> {
        return selectionManager.selectedPositions()
    }

    override fun toggle(position: Int) {
        selectionManager.toggle(position)
    }

    override fun selectedItems(): List<T> {
        return selectionManager.selectedItems()
    }

    override fun isSelected(position: Int): Boolean {
        return selectionManager.isSelected(position)
    }

    override fun hasSelection(): Boolean {
        return selectionManager.hasSelection()
    }

    /** The selection as the single-choice lists read it: its first item and position (-1 with none). */
    val selectedItem: T? get() = firstSelected()

    /**
     * Reads selectedPositions() directly instead of asking the manager, so it follows the set's
     * own iteration order.
     */
    val selectedPosition: Int get() = selectedPositions().firstOrNull() ?: -1

    override fun firstSelected(): T? {
        return selectionManager.firstSelected()
    }

    override fun setOnSelectionChangedListener(listener: (Set<Int>) -> Unit) {
        selectionManager.setOnSelectionChangedListener(listener)
    }

    override fun selectedCount(): Int {
        return selectionManager.selectedCount()
    }

    override fun selectionLimit(): Int {
        return selectionManager.selectionLimit()
    }

    override fun resetSelection() {
        selectionManager.resetSelection()
    }
}
