/*
 * A selectable three-column grid of SystemDictApi.Data categories. The adapter listens to its own
 * item clicks and passes each choice to selectionManager. Each RoleCategoryViewHolder then draws
 * its cell from isSelected. Single choice is the default until enableMultiSelect is called.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost
import com.peldavex.ai.http.api.SystemDictApi
import com.hjq.shape.view.ShapeTextView
import compat.ContextColors
import selection.ListAdapter
import selection.SelectableAdapter

@Suppress("unused")
class RoleCategoryAdapter(context: Context) :
    SelectableAdapter<SystemDictApi.Data>(context),
    ContextHost.OnItemClickListener {

    init {
        // Registering itself in init means onItemClick below handles clicks from construction
        // onward.
        setOnItemClickListener(this)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<SystemDictApi.Data>.ViewHolder {
        return RoleCategoryViewHolder()
    }

    /** Set by enableMultiSelect: a tap then adds or removes its category instead of choosing it alone. */
    private var multiSelect = false

    fun enableMultiSelect() {
        // No member here sets it back to false, so the switch is one-way for the life of the
        // adapter.
        multiSelect = true
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // The clicked position and its item go to selectionManager, which decides what becomes
        // selected.
        if (!multiSelect) {
            // The current size is passed along with the position and its item.
            selectionManager.select(position, getItem(position), size)
        } else if (isSelected(position)) {
            // In multi-select mode a tap on a selected cell clears it, while a tap on an
            // unselected one goes to selectAt so earlier choices are kept alongside it.
            deselect(position)
        } else {
            selectionManager.selectAt(position, getItem(position), size)
        }
    }

    inner class RoleCategoryViewHolder : ListAdapter<SystemDictApi.Data>.ViewHolder(R.layout.sel_role_category_item) {

        val contentView: ShapeTextView? by lazy(this::findContentView)

        private fun findContentView(): ShapeTextView? {
            return findViewById(R.id.stvContent)
        }

        override fun onBindView(position: Int) {
            this@RoleCategoryAdapter.getItem(position)?.let { data ->
                contentView?.text = data.name
                // Selected cells get an accent stroke and text. Others get a transparent stroke
                // and the normal text color, so the outline shows only when selected.
                if (isSelected(position)) {
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.common_accent_color))?.intoBackground()
                    contentView?.setTextColor(ContextColors.getColor(context, R.color.common_accent_color))
                } else {
                    contentView?.shapeDrawableBuilder?.setStrokeColor(ContextColors.getColor(context, R.color.transparent))?.intoBackground()
                    contentView?.setTextColor(ContextColors.getColor(context, R.color.common_text_color))
                }
            }
        }
    }
}
