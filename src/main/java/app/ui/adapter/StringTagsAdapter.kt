/*
 * Shows each string as a tag by writing it into tvTag of adapter_string_tags, with no state of its
 * own.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class StringTagsAdapter : BaseRecyclerAdapter<String, BaseViewHolder>(R.layout.adapter_string_tags) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTag, item)
    }
}
