package adapter

import android.view.View
import app.resources.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldavex.ai.http.api.TimbresApi

/**
 * The user's custom voices: one row each with its name, a check on the selected one, a play
 * button (a wave while it plays) and a button for its actions (ivSelected).
 */
class SoundAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.add_sound_list_item) {

    private var selectedPosition = -1

    init {
        addChildClickViewIds(R.id.ivSelected, R.id.v_btn_play)
    }

    fun setData(list: MutableList<Any>) {
        selectedPosition = -1
        setList(list)
    }

    fun getSelectedPosition(): Int = selectedPosition

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /** Marks only this row as playing; the others stop showing the wave. */
    fun setPlayingPosition(position: Int) {
        data.forEachIndexed { i, item -> (item as TimbresApi.SystemTimbre).isPlaying = i == position }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val timbre = item as TimbresApi.SystemTimbre
        holder.setText(R.id.tv_name, timbre.name)
        holder.setImageResource(R.id.ivSelected, R.drawable.my_role_edit_icon)
        holder.setImageResource(R.id.iv_checked, R.drawable.create_voice_choice_tick_icon)
        holder.setVisible(R.id.iv_checked, holder.layoutPosition == selectedPosition)
        holder.setGone(R.id.iv_play, timbre.isPlaying)
        holder.getView<View>(R.id.lav_sound_lottie).visibility = if (timbre.isPlaying) View.VISIBLE else View.GONE
        holder.setGone(R.id.ivLevel, true)
        holder.setGone(R.id.rvTags, true)
    }
}
