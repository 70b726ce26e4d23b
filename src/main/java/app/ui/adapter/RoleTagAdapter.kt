/*
 * Lists role tags, showing each tag's name and styling it by whether the optional SelectionTracker
 * reports it selected. Selected tags get the accent stroke and text colour, and all others get a
 * transparent stroke with normal text. With no tracker, every tag is drawn unselected.
 */
package app.ui.adapter

import android.content.Context
import android.view.ViewGroup
import app.resources.R
import com.peldavex.ai.http.api.UserGetRoleTagsApi
import com.peldavex.ai.other.SelectionTracker
import com.hjq.shape.view.ShapeTextView
import androidx.core.content.ContextCompat
import selection.ListAdapter

/**
 * The selector may be null, and bind checks for that before asking about selection.
 */
class RoleTagAdapter constructor(
    context: Context,
    private val selector: SelectionTracker?,
    private val onSelectionChange: (Boolean) -> Unit
) : ListAdapter<UserGetRoleTagsApi.Data?>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleTagViewHolder {
        return RoleTagViewHolder()
    }

    inner class RoleTagViewHolder : ViewHolder {
        private val tagView: ShapeTextView? by lazy {
            findViewById(R.id.stvTags)
        }

        constructor() : super(R.layout.role_tags_tag_item)

        /**
         * Null items are skipped entirely, so their recycled view keeps whatever text and colours
         * it last had.
         */
        override fun bind(position: Int) {
            val data = getItem(position)
            if (data != null) {
                tagView?.text = data.tagName

                // Selected tags get the accent stroke and text colour, others are reset
                if (selector != null && selector.isSelected(data)) {
                    tagView?.shapeDrawableBuilder
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.common_accent_color))
                        ?.intoBackground()
                    tagView?.setTextColor(ContextCompat.getColor(context, R.color.common_accent_color))
                } else {
                    tagView?.shapeDrawableBuilder
                        ?.setStrokeColor(ContextCompat.getColor(context, R.color.transparent))
                        ?.intoBackground()
                    tagView?.setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
                }
            }
        }
    }
}
