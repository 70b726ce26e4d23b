/*
 * A two-column grid of dictionary entries where taps toggle selection, up to a maximum count.
 * Selection lives in selectedItems, keyed by adapter position. onItemClick and select() change it,
 * and bind() reads it to paint each cell's stroke and fill, so each change is followed by a
 * refresh of the rows it touched. The listener is told about every tap, whether or not the
 * selection changed.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import compat.ContextColors
import selection.ListAdapter
import app.resources.R

/**
 *    desc   : 字典多选
 */
class SystemDictSelectAdapter(context: Context, private val listener: OnSelectListener? = null) :
    ListAdapter<SystemDictApi.Data>(context), ContextHost.ItemClickListener {
    /** 选中缓存 */
    private val selectedItems = HashMap<Int, Any>()
    /**
     * Unbounded by default. A value of 1 makes each new tap replace the previous choice.
     */
    private var maxCount = Int.MAX_VALUE
    private var mode = 1

    init {
        bindItemClick(this)
    }

    /**
     * Returns the live map itself and not a copy, so changes made through it skip the refresh
     * calls.
     */
    fun getSelectedItems(): HashMap<Int, Any> {
        return selectedItems
    }

    /**
     * 获取选择模式
     */
    fun getMode(): Int {
        return mode
    }

    /**
     * 设置最大选择数量
     */
    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    /**
     * 调整选择模式
     */
    fun setMode(mode: Int) {
        this.mode = mode
    }

    /**
     * Only in this case can a chosen entry not be tapped off. With maxCount 1 and any other mode,
     * a second tap deselects it.
     */
    fun isSingleSelect(): Boolean {
        return maxCount == 1 && mode == 1
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return QuestionViewHolder()
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        if (selectedItems.containsKey(position)) {
            if (!isSingleSelect()) {
                selectedItems.remove(position)
                notifyItemChanged(position) // 局部刷新
            }
        } else {
            // With a limit of 1 the old choice is dropped before the new one is added. A full
            // refresh clears its highlight, because its position is not tracked separately.
            if (maxCount == 1) {
                selectedItems.clear()
                notifyDataSetChanged()
            }
            // Example: with maxCount 3 and three entries held, 3 < 3 fails, so nothing is added
            // and the hint shows the limit.
            if (selectedItems.size < maxCount) {
                selectedItems[position] = getItem(position) as SystemDictApi.Data
                notifyItemChanged(position) // 局部刷新
            } else {
                Toaster.show(String.format(getString(R.string.select_max_hint)!!, maxCount))
            }
        }
        if (listener != null) {
            listener.onItemSelected(position)
        }
    }

    private inner class QuestionViewHolder : ViewHolder(R.layout.sel_questions_item) {
        private val contentView: ShapeTextView? by lazy { findViewById(R.id.tv_content) }
        private val checkedIcon: ImageView? by lazy { findViewById(R.id.iv_checked) }

        override fun bind(position: Int) {
            val item = getItem(position)
            item?.let {
                contentView?.text = it.name

                // 选中 & 取消 背景颜色状态叠加
                if (selectedItems.containsKey(position)) {
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.common_accent_color))
                        ?.setSolidColor(ContextColors.getColor(context, R.color.cr_ff8dc4_10))
                        ?.intoBackground()
                } else {
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.transparent))
                        ?.setSolidColor(ContextColors.getColor(context, R.color.cr_f3f4f6))
                        ?.intoBackground()
                }
                // The check icon is always hidden, so a chosen cell shows only through its colors.
                checkedIcon?.visibility = View.GONE
            }
        }
    }

    fun interface OnSelectListener {
        fun onItemSelected(position: Int)
    }

    /**
     * Marks the given positions directly, without checking maxCount, then refreshes the whole
     * grid.
     */
    fun select(vararg positions: Int) {
        for (position in positions) {
            this.selectedItems[position] = getItem(position) as SystemDictApi.Data
        }
        notifyDataSetChanged()
    }

    /**
     * Restores the single-select limits. Entries already in selectedItems stay selected.
     */
    fun resetSelection() {
        setMaxCount(1)
        setMode(1)
    }
}
