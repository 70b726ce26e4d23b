/*
 * Shows inspiration strings as rows whose background and text colours follow the selectable flag
 * of the selection ListAdapter base. The flag comes from the constructor. isSelectable changes the
 * flag and rebinds every row, so both colours refresh together.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import com.hjq.shape.layout.ShapeLinearLayout
import app.core.BubbleColor
import app.core.ColorResolver
import selection.ListAdapter

class InspirationAdapter(context: Context,selectable:Boolean = false
  ): ListAdapter<String?>(context) {

    init {
        this.selectable = selectable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspirationViewHolder {
        return InspirationViewHolder()
    }

    /**
     * Rebinds the whole list because each row's colours are computed only in bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun isSelectable(selectable: Boolean): Unit{
        this.selectable = selectable
        notifyDataSetChanged()
    }

    inner class InspirationViewHolder: ViewHolder(R.layout.chat_inspiration_item) {
        val icon by lazy {
            findViewById<ImageView?>(R.id.ivBtnWrite)
        }
        val parentLayout by lazy {
            findViewById<ShapeLinearLayout?>(R.id.sllChatInspirationParent)
        }
        private val textView by lazy {
            findViewById<TextView?>(R.id.tvContent)
        }

        override fun bind(position: Int) {
            // A null string skips the whole bind, so neither the text nor the colours are set.
            getItem(position)?.let{
                textView?.text = it

                // Background and text colour are resolved with the same flag, so a row switches
                // both together.
                parentLayout?.shapeDrawableBuilder
                    ?.setSolidColor(ColorResolver.resolve(context, BubbleColor.CR_F3F4F6_TO_191919, selectable))
                    ?.intoBackground()

                textView?.setTextColor(ColorResolver.resolveTextColor(context, BubbleColor.CR_4B5563_TO_C4C5C7, selectable))
            }
        }

    }
}
