package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.image.loader.ImageLoader
import app.resources.R
import com.peldavex.ai.bean.GroupCreateGridAiBean
import selection.ListAdapter

/** The AIs of a group a row of opening remarks can be given to: avatar and name. */
class AiListAdapter(context: Context) : ListAdapter<GroupCreateGridAiBean>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = object : ViewHolder(R.layout.group_create_open_remark_ai_item) {
        override fun bind(position: Int) {
            val item = getItem(position)
            findViewById<TextView>(R.id.tvName)?.text = item?.name
            ImageLoader.loadCircleAvatar(context, findViewById<ImageView>(R.id.ivAvatar), item?.avatar)
        }
    }
}
