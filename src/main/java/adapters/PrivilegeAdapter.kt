package adapters

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.IntimacyInfoApi

/**
 * The privileges intimacy unlocks: an unlocked one shows its tip, a locked one is dimmed and says
 * the level that unlocks it.
 */
class PrivilegeAdapter : BaseQuickAdapter<IntimacyInfoApi.PrivilegeItem, BaseViewHolder>(R.layout.intimacy_privilege_item) {

    override fun convert(holder: BaseViewHolder, item: IntimacyInfoApi.PrivilegeItem) {
        val unlocked = item.unlocked == 1
        holder.setText(R.id.tvName, item.name)
        holder.setText(
            R.id.tvTips,
            if (unlocked) item.tips else context.getString(R.string.intimacy_privilege_locked, item.unlock_level)
        )
        holder.itemView.alpha = if (unlocked) 1f else 0.4f
    }
}
