/*
 * Shows dictionary entries as a two-column grid of selectable chips and keeps track of the
 * selection by adapter position. A tap goes to onItemClick, which toggles the entry or replaces
 * the selection depending on maxCount and selectMode, refreshes the affected rows, then informs
 * the optional listener. bind reads the same map to color each chip. The defaults (mode 1,
 * unlimited count) give multi-select. After resetSelection a chosen entry cannot be cleared by
 * tapping it again.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import compat.ContextColors
import app.resources.R
import com.peldavex.base.ContextHost.OnItemClickListener
import selection.ListAdapter

class ReasonSelectAdapter(context:Context,private val listener: OnItemSelectedListener? = null) : ListAdapter<SystemDictApi.Data>(context),
    OnItemClickListener {

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Only matters through isSingleSelect, together with maxCount equal to 1.
     */
    private var selectMode: Int = 1

    // 最多选择几个
    private var maxCount: Int = Integer.MAX_VALUE

    // 选中条目
    private val selectedMap = HashMap<Int, Any>()

    init {
        // The adapter handles its own item clicks, so selection works without outside wiring.
        setOnItemClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<SystemDictApi.Data>.ViewHolder {
        return ReasonViewHolder()
    }

    inner class ReasonViewHolder : ListAdapter<SystemDictApi.Data>.ViewHolder(R.layout.sel_reason_item) {

        private val contentView: ShapeTextView? by lazy { findViewById(R.id.tv_content) }
        private val checkedView: ImageView? by lazy { findViewById(R.id.iv_checked) }

        /**
         * Selected chips get an accent stroke and tinted fill, and unselected ones a transparent
         * stroke and grey fill; the check icon is always hidden.
         */
        override fun bind(position: Int) {
            val itemData = getItem(position)
            itemData?.let {
                contentView?.text = itemData.name

                if (selectedMap.containsKey(position)) {
                    // 选中状态
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.common_accent_color))
                        ?.setSolidColor(ContextColors.getColor(context, R.color.cr_ff8dc4_10))?.intoBackground()
                } else {
                    // 未选中状态
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.transparent))
                        ?.setSolidColor(ContextColors.getColor(context, R.color.cr_f3f4f6))?.intoBackground()
                }

                checkedView?.visibility = View.GONE
            }

        }
    }

    val isSingleSelect: Boolean
        get() = maxCount == 1 && selectMode == 1

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Example with maxCount 1 and mode 1: tapping the selected chip does nothing, and tapping
        // another clears the map, selects it and redraws every row. With maxCount 2, after A and B
        // are selected, tapping C shows the max hint with 2.
        if (selectedMap.containsKey(position)) {
            // 如果该条目已被选中，判断当前选择模式是否为单选模式
            // 单选模式，如果发现条目已经被选择就直接忽略（不允许一个都不选的状态）
            if (!isSingleSelect) {
                // 如果切换成了不选中，从集合中移除该条目
                selectedMap.remove(position)
                // 刷新当前条目
                notifyItemChanged(position)
            }
        } else {
            // 如果当前选择模式是单选模式，清空集合中已经选中的所有条目
            if (maxCount == 1) {
                selectedMap.clear()
                notifyDataSetChanged()
            }

            // 然后判断当前选中数量是否大于最大的数量
            if (selectedMap.size < maxCount) {
                // 如果当前选择模式是多选或者未选择的数量小于最大可选的数量，选中该条目
                selectedMap[position] = getItem(position) as SystemDictApi.Data
                // 刷新当前条目
                notifyItemChanged(position)
            } else {
                // 如果当前选中的数量大于等于最大可选的数量，就不允许选择当前条目
                Toaster.show(String.format(getString(R.string.select_max_hint)!!, maxCount))
            }

        }

        // Runs for every tap, including ignored or rejected ones, so the listener must read the
        // selection map itself.
        listener?.onItemSelected(position)


    }

    /**
     * 类似多选框的功能
     */
    fun selectPositions(vararg positions: Int) {
        // Adds to the current selection without checking maxCount or clearing earlier entries;
        // each position must hold an item for the cast to succeed.
        for (position in positions) {
            selectedMap[position] = getItem(position) as SystemDictApi.Data
        }
        notifyDataSetChanged()
    }

    fun setMaxCount(maxCount: Int) {
        // Does not trim a selection that is already larger than the new limit.
        this.maxCount = maxCount
    }

    fun setSelectMode(selectMode: Int) {
        this.selectMode = selectMode
    }

    fun getSelectedMap(): HashMap<Int, Any>{
        // Returns the live map, so changes made by the caller affect bind and later clicks.
        return selectedMap
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    fun getSelectMode(): Int {
        return selectMode
    }

    /**
     * Switches to single-select but keeps whatever entries are already selected.
     */
    fun resetSelection(){
        setSelectMode(1)
        setMaxCount(1)
    }


}
