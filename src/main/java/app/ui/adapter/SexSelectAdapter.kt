/*
 * Offers three gender choices in a single three-column row and highlights the one that is
 * selected. The adapter registers itself as its own item click listener. A tap passes the
 * position, item and size to selectionManager, and bind styles each cell by isSelected.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldavex.base.ContextHost as BaseRecyclerAdapter
import com.peldavex.ai.bean.SexBean
import com.hjq.shape.view.ShapeTextView
import compat.ContextColors
import app.resources.R
import selection.SelectableAdapter

// 选择性别
class SexSelectAdapter(context: Context) : SelectableAdapter<SexBean>(context),
    BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Registering itself means onItemClick below handles every tap.
     */
    init {
        setOnItemClickListener(this)

        val data = mutableListOf<SexBean>()

        // Items are stored in the order women, man, null, with codes "2", "1" and "3", so a
        // position does not equal its code.
        data.add(SexBean(context.getString(R.string.gander_women), "2"))

        data.add(SexBean(context.getString(R.string.gander_man), "1"))

        data.add(SexBean(context.getString(R.string.gander_null), "3"))

        setItems(data)
    }

    /**
     * Three columns hold all three items in one row.
     */
    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {

        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return SexViewHolder()
    }


    /**
     * The tapped position, its item and the current size go to selectionManager. Which rows it
     * marks selected is decided there, not here.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {

        selectionManager.select(position,getItem(position), size)
    }

    inner class SexViewHolder : ViewHolder(R.layout.sel_sex_user_identity_settings_item) {
        private val contentView by lazy { findViewById<ShapeTextView>(R.id.stvContent) }

        override fun bind(position: Int) {
            getItem(position)?.let { model ->

                contentView?.text = model.sex

                // A selected cell gets the accent stroke and a tinted fill. Others get a
                // transparent stroke and a grey fill. Both paths rebuild the background, so a
                // recycled view never keeps a stale style.
                if (isSelected(position)) {
                    contentView?.shapeDrawableBuilder?.apply {

                        setStrokeColor(ContextColors.getColor(context,R.color.common_accent_color))
                        setSolidColor(ContextColors.getColor(context,R.color.cr_ff66b0_2))
                    }?.intoBackground()

                } else {
                    contentView?.shapeDrawableBuilder?.apply {

                        setStrokeColor(ContextColors.getColor(context,R.color.transparent))
                        setSolidColor(ContextColors.getColor(context,R.color.cr_f3f4f6))

                    }?.intoBackground()
                }
            }
        }
    }

}
