/*
 * The model and the role's current choice arrive as arguments. initView sizes the selection by
 * model and shows the pitch and speed rows only for mixing. initData seeds pitch and speed from
 * the bean, then loads the voices through the host activity. The adapter reports each selection
 * change through its callback, which rebalances the weights. Confirm rebalances once more and
 * sends the result to AddSoundActivity.toSetResult.
 */
package com.peldavex.ai.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.SoundRemixingSetAdapter
import app.ui.adapter.SystemTimbreAdapter
import app.ui.feedback.StatusLayoutHost
import com.peldavex.ai.app.AppFragment
import com.peldavex.ai.bean.AddSoundBean
import com.peldavex.ai.bean.AddSoundRemixingSetBean
import com.peldavex.ai.bean.TimberWeightsBean
import com.peldavex.ai.http.api.TimbresApi
import com.peldavex.ai.ui.activity.AddSoundActivity
import com.peldavex.ai.widget.StatusLayout

/**
 * The system voices of one library of AddSoundActivity. Model "3" takes one voice; model "1"
 * mixes up to MAX_MIX voices, their weights kept at a sum of 100, with a pitch and a speed.
 * selectIdSet holds the chosen voices by id; confirm hands them back as an AddSoundBean.
 */
class AddSoundFragment : AppFragment<AddSoundActivity>(), StatusLayoutHost {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_BEAN = "bean"
        private const val INTENT_KEY_IN_MODEL = "model"
        /**
         * This is the maximum number of voices in mix mode; single mode allows 1.
         */
        private const val MAX_MIX = 3

        fun newInstance(id: String? = null, bean: AddSoundBean? = null, model: String = "3"): AddSoundFragment {
            val fragment = AddSoundFragment()
            fragment.arguments = Bundle().apply {
                putString(INTENT_KEY_IN_ID, id)
                putParcelable(INTENT_KEY_IN_BEAN, bean)
                putString(INTENT_KEY_IN_MODEL, model)
            }
            return fragment
        }
    }

    /** The chosen voices by id. */
    val selectIdSet = LinkedHashMap<Int, TimbresApi.SystemTimbre>()

    private var model = "3"
    private var mBean: AddSoundBean? = null
    /**
     * These same objects feed the settings list and are read on confirm; initData replaces their
     * value when the bean carries a non-empty one.
     */
    private val pitch = AddSoundRemixingSetBean("0", "0")
    private val speed = AddSoundRemixingSetBean("1", "1.0")
    private lateinit var timbreAdapter: SystemTimbreAdapter

    private val hintLayout: StatusLayout? by lazy { findViewById(R.id.hl_status_hint) }

    override fun getStatusLayout(): StatusLayout? = hintLayout

    override fun getLayoutId(): Int = R.layout.add_sound_fragment

    override fun initView() {
        setOnClickListener(R.id.tv_btn_confirm)
        // If the argument is missing, the fragment falls back to single-voice mode.
        model = getString(INTENT_KEY_IN_MODEL) ?: "3"
        timbreAdapter = SystemTimbreAdapter(requireContext(), this, this) { balanceWeights() }
        // The adapter enforces the cap: up to 3 voices when model is "1", otherwise 1.
        timbreAdapter.setMaxSelectCount(if (model == "1") MAX_MIX else 1)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = timbreAdapter
        findViewById<RecyclerView>(R.id.rvList)?.apply {
            visibility = if (model == "1") View.VISIBLE else View.GONE
            // The settings list is built even when hidden, so pitch and speed are still sent in
            // single mode.
            adapter = SoundRemixingSetAdapter(context).also { it.setItems(mutableListOf(pitch, speed)) }
        }
    }

    override fun initData() {
        // This is null when no current choice is passed; then nothing is preselected and the
        // defaults stay.
        mBean = getParcelable(INTENT_KEY_IN_BEAN)
        mBean?.pitch?.takeIf { it.isNotEmpty() }?.let { pitch.value = it }
        mBean?.speed?.takeIf { it.isNotEmpty() }?.let { speed.value = it }
        getList()
    }

    private fun getList() {
        showLoading()
        // The activity runs the request and calls back: the first lambda on an empty result, the
        // second with the data, and the third on error with a retry that reloads the whole list.
        getAttachActivity()?.getList(model, { showEmpty() }, { list, _, _ ->
            showComplete()
            timbreAdapter.setItems(list.toMutableList())
            // The voices of the role's current choice come back chosen.
            val chosen = mBean?.timberWeights.orEmpty().map { it.timbre_id }
            list.forEachIndexed { i, timbre ->
                if (timbre.id.toString() in chosen) {
                    timbreAdapter.selectPositions(i)
                    // Preselected voices go straight into selectIdSet; their weights are only
                    // rebalanced on the next change or on confirm.
                    selectIdSet[timbre.id] = timbre
                }
            }
        }, { showError { getList() } })
    }

    /** Shares 100 among the chosen voices, the remainder to the first. */
    private fun balanceWeights() {
        val chosen = selectIdSet.values.toList()
        if (chosen.isEmpty()) return
        chosen.forEachIndexed { i, timbre ->
            timbre.weightSeekBar = 100 / chosen.size + if (i == 0) 100 % chosen.size else 0
        }
    }

    override fun onClick(view: View) {
        if (view.id != R.id.tv_btn_confirm) return
        // The LinkedHashMap's insertion order decides which voice comes first and receives the
        // remainder.
        val chosen = selectIdSet.values.toMutableList()
        if (chosen.isEmpty()) {
            toast(getString(R.string.sound_choose))
            return
        }
        balanceWeights()
        // The ids and weights are sent as text; for example, a weight of 34 becomes "34".
        val weights = chosen.map { TimberWeightsBean(it.id.toString(), it.voiceId, it.weightSeekBar.toString()) }
        getAttachActivity()?.toSetResult(
            AddSoundBean(
                pitch = pitch.value,
                speed = speed.value,
                timberWeights = weights.toMutableList(),
                systemTimbres = chosen,
                timberModel = model,
            )
        )
    }
}
