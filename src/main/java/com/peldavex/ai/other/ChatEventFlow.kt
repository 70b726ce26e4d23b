package com.peldavex.ai.other

/**
 * Keeps which positions of a list are selected, with their items, and tells a listener after
 * every change. A tap through select() makes that position the only selected one; toggle() flips
 * one position and keeps the rest. Positions outside 0 until size are ignored.
 */
class ChatEventFlow<T> {

    /** Selected positions in ascending order, with the item each was selected with. */
    private val selected = sortedMapOf<Int, T>()
    private val unknownItems = sortedSetOf<Int>()
    private var listener: ((Set<Int>) -> Unit)? = null

    fun setOnSelectionChangedListener(listener: (Set<Int>) -> Unit) {
        this.listener = listener
    }

    /** Makes this position the single selection. */
    fun select(position: Int, item: T, size: Int) {
        if (position !in 0 until size) return
        selected.clear()
        unknownItems.clear()
        selected[position] = item
        changed()
    }

    /** Adds this position to the selection, up to the limit. */
    fun selectAt(position: Int, item: T, size: Int) {
        if (position !in 0 until size || selectedCount() >= selectionLimit() && !isSelected(position)) return
        unknownItems.remove(position)
        selected[position] = item
        changed()
    }

    fun deselect(position: Int) {
        if (selected.remove(position) != null || unknownItems.remove(position)) {
            changed()
        }
    }

    /** Flips one position; one selected this way has no item until it is selected with one. */
    fun toggle(position: Int) {
        if (isSelected(position)) {
            deselect(position)
        } else if (position >= 0 && selectedCount() < selectionLimit()) {
            unknownItems.add(position)
            changed()
        }
    }

    fun clearSelection() {
        selected.clear()
        unknownItems.clear()
        changed()
    }

    fun resetSelection() = clearSelection()

    fun isSelected(position: Int): Boolean = selected.containsKey(position) || position in unknownItems

    fun hasSelection(): Boolean = selectedCount() > 0

    fun selectedCount(): Int = selected.size + unknownItems.size

    fun selectionLimit(): Int = Int.MAX_VALUE

    fun selectedPositions(): Set<Int> = selected.keys + unknownItems

    fun selectedItems(): List<T> = selected.values.toList()

    fun selectedMap(): Map<Int, T> = selected.toMap()

    fun firstSelected(): T? = selected.values.firstOrNull()

    private fun changed() {
        listener?.invoke(selectedPositions())
    }
}
