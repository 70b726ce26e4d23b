/*
 * Shows emoticon images in a five-column grid, built on the selection ListAdapter base. Each
 * holder inflates the emoji item layout and, on bind, loads the item's url into its image view
 * with a loading placeholder.
 */
package chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import com.peldavex.ai.http.api.GetEmoticonsApi
import app.image.loader.ImageLoader
import selection.ListAdapter

class EmoticonAdapter(context: Context) :
    ListAdapter<GetEmoticonsApi.Item0?>(context) {


    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager? {
        return GridLayoutManager(context, 5)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmoticonViewHolder {
        return EmoticonViewHolder()
    }

    inner class EmoticonViewHolder : ViewHolder(R.layout.chat_emojis_item) {
        /**
         * Looked up once per holder on first use, then reused on every later bind.
         */
        val imageView by lazy { findViewById<ImageView?>(R.id.ivEmojisImage) }

        override fun bind(position: Int) {
            val item: GetEmoticonsApi.Item0? = getItem(position)
            // A null item loads nothing and leaves the image view as it is.
            if (item != null) {
                ImageLoader.loadWithPlaceholderId(
                    context,
                    imageView,
                    item.url,
                    R.drawable.image_loading_ic
                )
            }
        }
    }
}
