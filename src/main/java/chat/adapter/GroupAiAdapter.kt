/*
 * Lists group AI members with a circular avatar and a nickname over a shaped background. The
 * background colour depends on the selectable flag kept by the selection ListAdapter base. The
 * flag comes from the constructor and can be switched later through isSelectable, which rebinds
 * every row so the new colour shows.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.R
import com.peldavex.ai.bean.ChatGroupAiBean
import com.hjq.shape.layout.ShapeLinearLayout
import app.core.BubbleColor
import app.core.ColorResolver
import app.image.loader.ImageLoader
import selection.ListAdapter

class GroupAiAdapter(context: Context, selectable:Boolean = false): ListAdapter<ChatGroupAiBean?>(context) {

    init {
        this.selectable = selectable
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupAiViewHolder {
        return GroupAiViewHolder()
    }

    /**
     * Rebinds the whole list because each row's background is computed from the flag in bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun isSelectable(selectable: Boolean): Unit {
        this.selectable = selectable
        notifyDataSetChanged()
    }

    inner class GroupAiViewHolder(): ViewHolder(R.layout.chat_group_ai_list_item) {
        val avatar by lazy { findViewById<ImageView?>(R.id.ivChatGroupAiAvatar) }
        val parentLayout by lazy { findViewById<ShapeLinearLayout?>(R.id.sllChatGroupAiParent) }
        val nameView by lazy { findViewById<TextView?>(R.id.tvChatGroupAiName) }

        override fun bind(position: Int) {
            // A null entry skips the avatar, name and background updates.
            getItem(position)?.let{
                ImageLoader.loadCircleAvatar(context, avatar, it.headImage)
                nameView?.text = it.nickname
                // The colour comes from the BubbleColor pair resolved with the current flag, then
                // the builder applies it as the layout's background.
                parentLayout?.shapeDrawableBuilder
                    ?.setSolidColor(ColorResolver.resolve(context, BubbleColor.CR_F5F6F6_TO_191919, selectable))
                    ?.intoBackground()
            }
        }

    }
}
