/*
 * Keeps a capped set of selected tags and reports each addition or removal through the callback.
 */
package com.peldavex.ai.other

import com.peldavex.ai.http.api.UserGetRoleTagsApi

class SelectionTracker(
    val maxSelections: Int,
    private val onSelectionChange: (Boolean) -> Unit
) {
    val selectedTags = mutableSetOf<UserGetRoleTagsApi.Data?>()

    fun isSelected(tag: UserGetRoleTagsApi.Data?): Boolean = tag in selectedTags

    /**
     * Removal always succeeds. Adding checks the caller's totalCount, not the set size, and
     * returns false without a callback at the cap.
     */
    fun toggleSelection(tag: UserGetRoleTagsApi.Data?, totalCount: Int): Boolean{
        if (tag in selectedTags) {
            selectedTags.remove(tag)
            onSelectionChange(false)
            return true
        }else if (totalCount < maxSelections){
            selectedTags.add(tag)
            onSelectionChange(true)
            return true
        }
        return false
    }

    fun getSelectedCount(): Int = selectedTags.size
}
