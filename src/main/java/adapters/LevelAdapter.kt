package adapters

import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.IntimacyInfoApi

/**
 * The intimacy stages: each row names the stage and its level range, marks the current one, and
 * the selected row (tapped, a child click on its layout) also lists what the stage unlocks.
 */
class LevelAdapter : BaseQuickAdapter<IntimacyInfoApi.StageItem, BaseViewHolder>(R.layout.intimacy_level_item) {

    init {
        addChildClickViewIds(R.id.layout)
    }

    fun setSelectedPosition(position: Int) {
        data.forEachIndexed { index, stage -> stage.isSelect = index == position }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: IntimacyInfoApi.StageItem) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvLevel, context.getString(R.string.intimacy_stage_levels, item.level_min, item.level_max))
        holder.setGone(R.id.tvStatus, item.is_current_stage != 1)
        holder.setText(R.id.tvTips, item.tips.joinToString("\n"))
        holder.setGone(R.id.tvTips, !item.isSelect)
    }
}
