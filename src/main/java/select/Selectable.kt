/*
 * Declares selection by position as a contract. What reset means as distinct from clear, and how
 * selectionLimit applies, are left to each implementation.
 */
package select

/**
 * A list whose items can be selected by position.
 */
interface Selectable<T> {
    fun select(vararg positions: Int)
    fun deselect(position: Int)
    fun toggle(position: Int)
    fun clearSelection()
    fun resetSelection()
    fun isSelected(position: Int): Boolean
    fun hasSelection(): Boolean
    fun selectedCount(): Int
    fun selectionLimit(): Int
    /**
     * A set, so each position appears at most once.
     */
    fun selectedPositions(): Set<Int>
    fun selectedItems(): List<T>
    fun selectedMap(): Map<Int, T>
    fun firstSelected(): T?
    fun setOnSelectionChangedListener(listener: (Set<Int>) -> Unit)
}
