/*
 * Lists system messages with a title, a time, content and an optional image. Each holder looks up
 * its views lazily on first access. bind reads the item at the position, hides the image view when
 * the item has no image, and otherwise loads the image with rounded corners.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.peldavex.ai.http.api.MessageSystemApi
import app.image.loader.ImageLoader
import app.resources.R
import selection.ListAdapter

/**
 * 系统消息
 */
class MessageSystemAdapter(context: Context) : ListAdapter<MessageSystemApi.Data>(context) {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): MessageSystemHolder {
    return MessageSystemHolder()
  }


  inner class MessageSystemHolder : ListAdapter<MessageSystemApi.Data>.ViewHolder(R.layout.messages_system_item) {
    private val title: TextView? by lazy { findViewById(R.id.tvTitle) }
    private val time: TextView? by lazy { findViewById(R.id.tvTime) }
    private val content: TextView? by lazy { findViewById(R.id.tvContent) }
    private val image: ImageView? by lazy { findViewById(R.id.ivImage) }
    override fun bind(position: Int) {
      val item = getItem(position)
      // A null item leaves the recycled views showing their previous content.
      if (item != null) {
        title?.text = item.title
        time?.text = item.create_time
        content?.text = item.content
        // Both branches set visibility, so a recycled row that showed an image is hidden again
        // when the new item has none.
        if (item.image.isNullOrEmpty()) {
          image?.visibility = View.GONE
        } else {
          ImageLoader.loadRoundedWithPlaceholder(
            context,
            image,
            item.image,
            context.resources.getDimensionPixelSize(R.dimen.dp_10)
          )
          image?.visibility = View.VISIBLE
        }
      }
    }
  }

}
