package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.hjq.shape.view.ShapeTextView
import com.peldavex.base.ContextHost
import compat.ContextColors
import selection.ListAdapter
import selection.SelectableAdapter

/** One choice of who may read a role's settings: its auth_status code and its label. */
data class AuthStatusItem(val status: String, val name: String)

/**
 * The two choices of auth_status a role's settings take: "0" shown to the users who chat with
 * it, "1" kept to its author. One is always selected, the first at the start.
 */
class AuthStatusAdapter(context: Context) : SelectableAdapter<AuthStatusItem>(context),
    ContextHost.OnItemClickListener {

    init {
        setItems(
            mutableListOf(
                AuthStatusItem("0", context.getString(R.string.create_auth_status_public)),
                AuthStatusItem("1", context.getString(R.string.create_auth_status_private)),
            )
        )
        setOnItemClickListener(this)
        select(0)
    }

    fun getSelectedItem(): AuthStatusItem? = firstSelected()

    fun getCount(): Int = size

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager = GridLayoutManager(context, 2)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<AuthStatusItem>.ViewHolder =
        object : ItemViewHolder(R.layout.sel_role_category_item) {
            override fun onBindView(position: Int) {
                val view = findViewById<ShapeTextView>(R.id.stvContent)
                view.text = getItem(position).name
                val color = if (isSelected(position)) R.color.common_accent_color else R.color.common_text_color
                view.setTextColor(ContextColors.getColor(context, color))
                view.shapeDrawableBuilder.setStrokeColor(
                    ContextColors.getColor(context, if (isSelected(position)) color else R.color.transparent)
                ).intoBackground()
            }
        }

    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        selectionManager.select(position, getItem(position), size)
    }
}
