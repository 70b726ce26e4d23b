package adapter

import android.content.Context
import android.view.ViewGroup
import app.resources.R
import com.hjq.shape.view.ShapeTextView
import selection.ListAdapter

/**
 * Tags shown as small labels in a row: a role's tags on its profile, a voice's on the voice
 * list. type is the caller's kind of tag and style "1" the smaller look of the voice list.
 */
class TagAdapter(context: Context, val type: String = "", private val style: String = "") :
    ListAdapter<String>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListAdapter<String>.ViewHolder =
        object : ItemViewHolder(R.layout.role_tags_tag_item) {
            override fun onBindView(position: Int) {
                val view = findViewById<ShapeTextView>(R.id.stvTags)
                view.text = getItem(position)
                if (style == "1") view.textSize = 10f
            }
        }
}
