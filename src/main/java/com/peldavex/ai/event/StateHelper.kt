/*
 * Thin wrappers that build AppEvent instances from their arguments and publish them. Chat-message,
 * follow and follow-group changes go through postSticky, while remark-group and intimacy-level
 * changes use post.
 */
package com.peldavex.ai.event

object StateHelper {
    fun changeChatMessages(isUpdate: Boolean = true) {
        AppEvent.ChangeChatMessages(isUpdate).postSticky()
    }

    fun changeRemarkGroup(groupName: String?, isAdd: Boolean = true) {
        AppEvent.ChangeRemarkGroupEvent(groupName,isAdd).post()
    }

    fun changeFollow(isUpdate: Boolean = true) {
        AppEvent.ChangeFollowEvent(isUpdate).postSticky()
    }

    fun changeFollowGroup(isUpdate: Boolean = true) {
        AppEvent.ChangeFollowGroupEvent(isUpdate).postSticky()
    }

    fun changeIntimacyLevel(isUpdate: String? = null) {
        AppEvent.ChangeIntimacyLevel(isUpdate).post()
    }
}
