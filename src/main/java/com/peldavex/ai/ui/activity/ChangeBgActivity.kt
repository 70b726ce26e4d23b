package com.peldavex.ai.ui.activity

import com.peldavex.ai.db.BackgroundRepository
import app.ui.adapter.BackgroundAdapter.BackgroundInfo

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
