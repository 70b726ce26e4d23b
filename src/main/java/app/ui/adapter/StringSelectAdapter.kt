/*
 * Writes each string into the tvGander text view of adapter_string_select and keeps no other state
 * or click handling.
 */
package app.ui.adapter

import app.resources.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter as BaseRecyclerAdapter

class StringSelectAdapter : BaseRecyclerAdapter<String, BaseViewHolder>(R.layout.adapter_string_select) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvGander, item)
    }
}
