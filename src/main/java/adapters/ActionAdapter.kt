package adapters

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.IntimacyInfoApi

/**
 * The ways to earn intimacy with a role: each row names the action, the experience it gives and
 * its tip; its button (tvBtn, a child click) reads "go" while the action is open (status 0) and
 * "done" once it is.
 */
class ActionAdapter : BaseQuickAdapter<IntimacyInfoApi.ActionItem, BaseViewHolder>(R.layout.intimacy_action_item) {

    init {
        addChildClickViewIds(R.id.tvBtn)
    }

    override fun convert(holder: BaseViewHolder, item: IntimacyInfoApi.ActionItem) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvNum, context.getString(R.string.intimacy_action_exp, item.exp))
        holder.setText(R.id.tvTips, item.tips)
        holder.setText(R.id.tvBtn, if (item.status == 0) R.string.intimacy_action_go else R.string.intimacy_action_done)
        holder.getView<android.view.View>(R.id.tvBtn).isEnabled = item.status == 0 || item.type == 1
    }
}
