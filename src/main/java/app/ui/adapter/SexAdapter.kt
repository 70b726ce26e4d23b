/*
 * Offers a fixed choice of three genders in a three-column grid, with the first one preselected.
 * The init block builds the items from string resources and codes, and bind picks each icon by
 * comparing the item's label with those same resources. The selected cell gets an accent stroke,
 * and taps are passed to selectionManager with the position, the item and the item count.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.base.ContextHost as BaseAdapter
import com.peldavex.ai.bean.SexBean
import com.hjq.shape.layout.ShapeLinearLayout
import androidx.core.content.ContextCompat
import selection.SelectableAdapter

class SexAdapter(context: Context) : SelectableAdapter<SexBean?>(context), BaseAdapter.OnItemClickListener {

    /**
     * The items are built here rather than passed in, so the list always starts as man, women,
     * other with codes "1", "2" and "3".
     */
    init {
        setOnItemClickListener(this)
        val data = mutableListOf<SexBean>()
        data.add(SexBean(context.getString(R.string.gander_man),"1"))
        data.add(SexBean(context.getString(R.string.gander_women),"2"))
        data.add(SexBean(context.getString(R.string.gander_other),"3"))
        // The list is converted to nullable elements to match the SelectableAdapter<SexBean?> item
        // type.
        this.setItems(data.toMutableList<SexBean?>())
        // Preselects the first entry so the picker never starts with nothing chosen.
        select(0)
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return SexViewHolder()
    }

    inner class SexViewHolder : ViewHolder {
        private val layoutContainer: ShapeLinearLayout? by lazy {
            findViewById(R.id.sllParent)
        }
        private val iconView: ImageView?
                by lazy {
            findViewById(R.id.ivSexIcon)
        }
        private val nameView: TextView?
                by lazy {
            findViewById(R.id.tvSexName)
        }

        constructor() : super(R.layout.sel_sex_item)

        override fun bind(position: Int) {
            val data = getItem(position)
            if (data != null) {
                nameView?.text = data.sex

                // Icons are picked by label text, not by code. A label equal to gander_man gets
                // the male image, gander_women gets the female image, and anything else, including
                // gander_other, gets the other image.
                if (data.sex==context.getString(R.string.gander_man)){
                    iconView?.setImageResource(R.mipmap.guide_male_img)
                } else if (data.sex==context.getString(R.string.gander_women)){
                    iconView?.setImageResource(R.mipmap.guide_female_img)
                } else {
                    iconView?.setImageResource(R.mipmap.guide_other_img)
                }

                // Only the stroke colour changes with selection. It is accent when selected and
                // transparent otherwise, so an unselected cell keeps no leftover outline after
                // recycling.
                if (isSelected(position)) {
                    layoutContainer?.let {
                        it.shapeDrawableBuilder
                            ?.setStrokeColor(ContextCompat.getColor(context, R.color.common_accent_color))
                            ?.intoBackground()
                    }
                } else {
                    layoutContainer?.let {
                        it.shapeDrawableBuilder
                            ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                            ?.intoBackground()
                    }
                }
            }
        }
    }

    /**
     * Each tap is forwarded with the current item count; the visible result comes back through
     * isSelected on the next bind.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        selectionManager.select(position, getItem(position), size)
    }
}
