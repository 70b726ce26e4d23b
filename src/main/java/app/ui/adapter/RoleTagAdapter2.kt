/*
 * Edits a short list of role tags. Real tags show a delete icon in accent colours, and a
 * placeholder entry with id "-1" shows an add icon in hint colours. Tapping any row opens
 * RoleTagsActivity with the current real tags, and the tags it returns replace the list through
 * updateTags. Deleting a tag removes it and restores the placeholder if none is left. Each of
 * these list changes ends by calling onSelectionChange with true.
 */
package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.http.api.UserGetRoleTagsApi.Data
import com.peldavex.ai.ui.activity.RoleTagsActivity
import com.peldavex.base.ActivityLauncher
import com.peldavex.base.ContextHost as BaseAdapter
import com.hjq.shape.layout.ShapeFrameLayout
import compat.ContextColors
import selection.ListAdapter

class RoleTagAdapter2(
    private var activity: ActivityLauncher,
    private val onSelectionChange: (Boolean) -> Unit
) : ListAdapter<Data?>(activity), BaseAdapter.ItemClickListener, BaseAdapter.ChildClickListener {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleTagViewHolder {
        return RoleTagViewHolder()
    }

    init {
        setOnItemClickListener(this)
        addChildClickViewIds(R.id.ivBtnDel, this)
        // Starts with only the placeholder, so an empty list still offers a way to add tags.
        add(
            Data(
                getString(R.string.adapter_add_tags),
                "-1",
                getString(R.string.adapter_add_tags))
        )
    }

    /**
     * Clears the list and passes every tag to insert at the same position, which onItemClick sets
     * to the tapped row. The placeholder is appended only when fewer than five tags come back, so
     * five tags leave no add entry.
     */
    fun updateTags(data: List<Data>, position: Int = 0) {
        clear()
        data.forEach {
            insert(position, it)
        }
        if (data.size < 5) {
            add(
                Data(
                    getString(R.string.adapter_add_tags),
                    "-1",
                    getString(R.string.adapter_add_tags))
            )
        }
        onSelectionChange(true)
    }

    override fun onChildClick(recyclerView: RecyclerView?, childView: View?, position: Int) {
        when (childView?.id) {
            R.id.ivBtnDel -> {
                // After the removal, the placeholder is added back only if no entry with id "-1"
                // remains. For example, deleting one of five tags leaves four and brings the add
                // entry back, while deleting a tag next to an existing placeholder adds nothing.
                removeAt(position)
                // The entry with id "-1" is the "add tags" placeholder
                val list = getItems().filter { it?.id == "-1" }
                if (list.isEmpty()) {
                    add(
                        Data(
                            getString(R.string.adapter_add_tags),
                            "-1",
                            getString(R.string.adapter_add_tags))
                    )
                }
                onSelectionChange(true)

            }
        }
    }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Only real tags go to the picker. Filtering out the placeholder keeps it from coming back
        // as a selected tag.
        val data = getItems().filter { it?.id != "-1" }
        RoleTagsActivity.start(activity, data.toMutableList(), object : RoleTagsActivity.Listener {
            override fun onSelected(data: List<Data>) {
                updateTags(data.toMutableList(), position)
            }

            override fun onCancel() {
                super.onCancel()
            }
        })

    }

    inner class RoleTagViewHolder : ViewHolder(R.layout.role_tag_item) {
        val tagsLayout: ShapeFrameLayout? by lazy { findViewById(R.id.sflTags) }

        val tagsText: TextView? by lazy { findViewById(R.id.tvTags) }

        private val deleteIcon: ImageView? by lazy { findViewById(R.id.ivBtnDel) }

        private val addIcon: ImageView? by lazy { findViewById(R.id.ivAdd) }


        override fun onBindView(position: Int) {
            val item: Data? = getItem(position)
            item?.apply {
                tagsText?.text = item.name
                // The id check picks the row style: the placeholder uses the hint colour for both
                // stroke and text, and it swaps the delete icon for the add icon.
                if (item.id != "-1") {
                    tagsLayout?.shapeDrawableBuilder?.setStrokeColor(
                        ContextColors.getColor(
                            context,
                            R.color.common_accent_color
                        )
                    )?.intoBackground()

                    addIcon?.visibility = View.GONE
                    deleteIcon?.visibility = View.VISIBLE
                    tagsText?.setTextColor(
                        ContextColors.getColor(context, R.color.common_accent_color)
                    )

                } else {
                    tagsLayout?.shapeDrawableBuilder?.setStrokeColor(
                        ContextColors.getColor(
                            context,
                            R.color.common_text_hint_color
                        )
                    )?.intoBackground()
                    deleteIcon?.visibility = View.GONE
                    addIcon?.visibility = View.VISIBLE

                    tagsText?.setTextColor(
                        ContextColors.getColor(context, R.color.common_text_hint_color)
                    )
                }

            }


        }
    }

}
