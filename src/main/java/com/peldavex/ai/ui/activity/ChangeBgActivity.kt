package com.peldavex.ai.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.resources.R
import app.ui.adapter.BackgroundAdapter
import com.peldavex.ai.app.AppActivity
import com.peldavex.ai.db.BackgroundRepository
import com.peldavex.ai.event.AppEvent
import com.peldavex.ai.other.ConfigCache
import kotlinx.coroutines.launch
import app.ui.adapter.BackgroundAdapter.ChangeBgInfo as BackgroundInfo

// Item types: 0 = saved background, 1 = none, 2 = current image, 3 = entry of the local list
private suspend fun ChangeBgActivity.fillBackgrounds(
    id: String?,
    list: List<String>,
    mutableList: MutableList<BackgroundInfo>,
    image: String?
) {
    // A null id is looked up as an empty string.
    val typeAndId = BackgroundRepository.fetchSelectedId(id.orEmpty())
    determineSelectedBackground(typeAndId, list).let { (isNone, isImage, isId, isList) ->
        mutableList.add(
            BackgroundInfo(
                0,
                typeAndId.takeIf { isId },
                isId
            )
        )
        mutableList.add(BackgroundInfo(1, null, isNone))
        mutableList.add(BackgroundInfo(2, image, isImage))
        if (list.isNotEmpty()) {
            // A list entry is marked selected only when isList holds and the entry equals the
            // fetched id.
            mutableList.addAll(list.map { bg ->
                BackgroundInfo(
                    3,
                    bg,
                    isList && typeAndId == bg
                )
            })
        }
    }
    adapter?.setItems(mutableList)
    // Runs after setItems so the search sees the new rows.
    findAndSetSelectedItem()
}

/**
 * The chat's background: none (the default colour), the AI's own picture, the user's own upload
 * (members only) or one of the preset pictures. A choice is kept at once for this chat.
 */
class ChangeBgActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_ID = "id"
        private const val INTENT_KEY_IN_IMAGE = "bgImage"

        /** The value kept for no background, and for the AI's own picture. */
        const val BG_NONE = "1"
        const val BG_AI_IMAGE = "2"

        fun start(context: Context?, id: String?, bgImage: String?) {
            context ?: return
            val intent = Intent(context, ChangeBgActivity::class.java)
                .putExtra(INTENT_KEY_IN_ID, id)
                .putExtra(INTENT_KEY_IN_IMAGE, bgImage)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rvList) }

    var adapter: BackgroundAdapter? = null

    override fun getLayoutId(): Int = R.layout.change_bg_activity

    override fun initView() {
        adapter = BackgroundAdapter(this, this).also { recyclerView?.adapter = it }
        adapter?.setOnSelectionChangedListener { save() }
    }

    override fun initData() {
        val presets = ConfigCache.getConfigs()[PRESETS].orEmpty().split(',').filter { it.isNotBlank() }
        lifecycleScope.launch { fillBackgrounds(getString(INTENT_KEY_IN_ID), presets, mutableListOf(), getString(INTENT_KEY_IN_IMAGE)) }
    }

    /** Which kind of background the kept value names: none, the AI's picture, the user's own, a preset. */
    fun determineSelectedBackground(kept: String?, presets: List<String>): Selected = when {
        kept.isNullOrEmpty() || kept == BG_NONE -> Selected(isNone = true)
        kept == BG_AI_IMAGE -> Selected(isImage = true)
        kept in presets -> Selected(isList = true)
        else -> Selected(isId = true)
    }

    data class Selected(val isNone: Boolean = false, val isImage: Boolean = false, val isId: Boolean = false, val isList: Boolean = false)

    fun findAndSetSelectedItem() {
        val list = adapter?.getItems() ?: return
        list.indexOfFirst { it.isCurrent }.takeIf { it >= 0 }?.let { adapter?.selectionManager?.select(it, list[it], list.size) }
    }

    private fun save() {
        val item = adapter?.firstSelected() ?: return
        val value = when (item.type) {
            1 -> BG_NONE
            2 -> BG_AI_IMAGE
            else -> item.url ?: return
        }
        lifecycleScope.launch {
            BackgroundRepository.saveBackground(getString(INTENT_KEY_IN_ID).orEmpty(), value)
            AppEvent.ChangeBgEvent.post()
        }
    }

    override fun onClick(view: View) {}
}

/** Config key of the preset backgrounds, comma-separated picture URLs. */
private const val PRESETS = "chat_bg_images"

